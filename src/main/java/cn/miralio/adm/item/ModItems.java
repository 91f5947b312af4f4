/*
 * Registers items by namespace and path, and disables them through two id lists: toDisabledItems
 * holds ids queued for disabling, and disabledItems holds ids already handled. register returns
 * null for an id already in disabledItems; otherwise it builds a registry key and delegates to
 * ADMItems.register. disableItem queues an id and then runs DISABLE_ITEM, which processes every
 * pending id. For each one it marks the current item disabled, registers a replacement under the
 * same id with settings from method_7889(0), and moves the id to disabledItems.
 */
package cn.miralio.adm.item;

import cn.miralio.adm.AdvancedDatapackMod;
import cn.miralio.adm.adm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
    private static final List<class_2960> toDisabledItems = new ArrayList<>();

    private static final List<class_2960> disabledItems = new ArrayList<>();

    private ModItems() {
    }

    public static ADMItem register(String path, Function<SupportedADMItemGen, ADMItem> factory, class_1792.class_1793 settings) {
        // An id that has been disabled is never registered again, and the caller gets null instead
        // of an item.
        if (isItemDisabled(class_7923.field_41178.method_63535(class_2960.method_60655("adm", path)))) {
            return null;
        }
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("adm", path));
        return ADMItems.register(registryKey, factory, settings);
    }

    public static ADMItem register(String MODID, String path, Function<SupportedADMItemGen, ADMItem> factory, class_1792.class_1793 settings) {
        if (isItemDisabled(class_7923.field_41178.method_63535(class_2960.method_60655(MODID, path)))) {
            return null;
        }
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MODID, path));
        return ADMItems.register(registryKey, factory, settings);
    }

    public static boolean isItemDisabled(class_1792 item) {
        return disabledItems.contains(class_7923.field_41178.method_10221(item));
    }

    public static boolean isItemToDisabled(ADMItem item) {
        return toDisabledItems.contains(class_7923.field_41178.method_10221(item));
    }

    private static void DISABLE_ITEM() {
        // Iterate over a copy, since handled ids are moved out of toDisabledItems inside the loop
        for (class_2960 id : new ArrayList<>(toDisabledItems)) {
            // Every queued id must resolve to an ADMItem here; this cast sits outside the try
            // block.
            ADMItem item = ((ADMItem) class_7923.field_41178.method_63535(id));
            item.setEnabled(false);
            try {
                // This inner register passes its disabled check because the id is moved into
                // disabledItems only after the call. If registration throws, the id stays queued
                // and is retried by the next disableItem call.
                item = ModItems.register(id.method_12836(), id.method_12832(), ADMItem::new, new class_1792.class_1793().method_7889(0));
            } catch (Exception e) {
                AdvancedDatapackMod.LOGGER.error("<Advanced Datapack Mod> Failed to disable item[set count -> 0]: {}", id);
                continue;
            }
            toDisabledItems.remove(class_7923.field_41178.method_10221(item));
            disabledItems.add(class_7923.field_41178.method_10221(item));
        }
    }

    public static void disableItem(ADMItem item) {
        toDisabledItems.add(class_7923.field_41178.method_10221(item));
        DISABLE_ITEM();
        // The removal is logged only when debug is on and debug_level is at least 0.
        if (adm.debug && adm.debug_level >= 0) {
            AdvancedDatapackMod.LOGGER.info("<Advanced Datapack Mod> Item {} removed(disabled).", item.method_63680().getString());
        }
    }
}
