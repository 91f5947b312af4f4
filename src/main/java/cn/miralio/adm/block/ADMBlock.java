/*
 * Block subclass whose two interaction overrides depend on a per-instance enabled flag that
 * setEnabled toggles. While enabled, method_55766 returns class_1269.field_5811 and method_55765
 * returns class_1269.field_52423; while disabled, both return class_1269.field_5814.
 */
package cn.miralio.adm.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class ADMBlock extends class_2248 {
    /**
     * Starts enabled. ModBlocks clears this flag when the block is disabled, and sets it again
     * when the block is enabled.
     */
    private boolean enabled = true;
    /**
     * Takes the settings object and hands it straight to the superclass constructor, matching the
     * factory shape that ADMBlocks.register passes as ADMBlock::new.
     */
    public ADMBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return this.enabled ? class_1269.field_5811 : class_1269.field_5814;
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return this.enabled ? class_1269.field_52423 : class_1269.field_5814;
    }
}
