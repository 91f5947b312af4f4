/*
 * Carries the settings and the optional block object that ADMItems.register passes to an item
 * factory. getBlock falls back to the registry entry for "minecraft:air" when no block object is
 * set, so ADMItem(SupportedADMItemGen) always has a block for its superclass.
 */
package cn.miralio.adm.item;

import cn.miralio.adm.block_object.BlockObject;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SupportedADMItemGen {
    private class_1792.class_1793 settings = null;

    private BlockObject blockObj = null;

    public class_1792.class_1793 getSettings() {
        return settings;
    }

    public void setSettings(class_1792.class_1793 settings) {
        this.settings = settings;
    }

    public void setBlockObj(BlockObject blockObj) {
        this.blockObj = blockObj;
    }

    public class_2248 getBlock() {
        if (this.blockObj == null) {
            return class_7923.field_41175.method_63535(class_2960.method_60654("minecraft:air"));
        } else {
            return this.blockObj.getBlock();
        }
    }
}
