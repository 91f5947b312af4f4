package cn.miralio.adm.block;

import cn.miralio.adm.AdvancedDatapackMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

/**
 * 模组方块管理工具类。
 * <p>用于注册新方块（{@link ADMBlock}） / 禁用现有方块</p>
 */
public final class ModBlocks {
    private ModBlocks() {
    }

    /**
     * 注册一个新的 {@link ADMBlock} 方块
     *
     * @param MODID        命名空间
     * @param path         方块 ID
     * @param settings     方块设置（硬度、爆炸抗性等）
     * @return 注册成功的 {@link ADMBlock} 实例;
     * @see ADMBlocks#register
     */
    public static ADMBlock register(String MODID, String path, class_4970.class_2251 settings) {
        return ADMBlocks.register(MODID, path, settings);
    }
    /**
     * Queue of ids to disable. Entries leave it only when their block is enabled again, so every
     * disable call retries all of them.
     */
    private static final List<class_2960> toDisabledBlocks = new ArrayList<>();
    private static final List<class_2960> disabledBlocks = new ArrayList<>();
    /**
     * 检查方块是否已被禁用
     *
     * @param block 要检查的 {@link ADMBlock} 实例
     * @return {@code true} 表示已禁用，{@code false} 表示可用
     */
    public static boolean isBlockDisabled(@NotNull ADMBlock block) {
        // A block counts as disabled as soon as it is queued, even if disabling it later failed.
        return disabledBlocks.contains(class_7923.field_41175.method_10221(block)) || toDisabledBlocks.contains(class_7923.field_41175.method_10221(block));
    }

    /**
     * 禁用一个方块
     *
     * @param block 要禁用的 {@link ADMBlock} 实例
     */
    public static void disableBlock(@NotNull ADMBlock block) {
        // Ids already disabled are not queued again, but an id still only in the queue can be
        // added twice.
        if (!disabledBlocks.contains(class_7923.field_41175.method_10221(block))) {
            toDisabledBlocks.add(class_7923.field_41175.method_10221(block));
        }
        DISABLE_BLOCK();
    }

    private static void DISABLE_BLOCK() {
        for (class_2960 id : toDisabledBlocks) {
            try {
                // A registry entry that is not an ADMBlock throws ClassCastException here. It is
                // logged and the loop moves on to the next id.
                ADMBlock block = (ADMBlock) class_7923.field_41175.method_63535(id);
                block.setEnabled(false);
                // Each id is added to disabledBlocks only once, so the list holds no duplicates.
                if (!disabledBlocks.contains(class_7923.field_41175.method_10221(block))) {
                    disabledBlocks.add(class_7923.field_41175.method_10221(block));
                }
            }catch (Exception e) {
                AdvancedDatapackMod.LOGGER.error("<Advanced Datapack Mod> Failed to disable block :{}", id);
            }
        }
    }

    /**
     * 重新启用一个已禁用的方块
     *
     * @param block 要启用的 {@link ADMBlock} 实例
     */
    public static void enableBlock(@NotNull ADMBlock block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        toDisabledBlocks.removeIf(id::equals);
        disabledBlocks.remove(id);
        block.setEnabled(true);
    }

}
