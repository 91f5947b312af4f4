/*
 * Builds and registers an ADMItem under a registry key. The settings are bound to that key and
 * stored in a SupportedADMItemGen. A block object with the same namespace and path is attached
 * only if it exists and has an item. The factory then creates the item from the gen, and the
 * result is registered into field_41178 and returned.
 */
package cn.miralio.adm.item;

import cn.miralio.adm.adm;
import cn.miralio.adm.block_object.BlockObject;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class ADMItems {
    public static ADMItem register(class_5321<class_1792> key, @NotNull Function<SupportedADMItemGen, ADMItem> factory, class_1792.@NotNull class_1793 settings) {
        SupportedADMItemGen gen = new SupportedADMItemGen();
        gen.setSettings(settings.method_63686(key));
        BlockObject block = adm.admBlockManager.getBlock(key.method_29177().method_12836(), key.method_29177().method_12832());
        gen.setBlockObj(block != null && block.hasItem() ? block : null);
        ADMItem item = factory.apply(gen);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
