/*
 * Registers ADMBlock instances: keyOf builds a class_5321 from the namespace and id under
 * class_7924.field_41254, and register passes that key, ADMBlock::new and the settings to
 * class_2246.method_63053, casting the result back to ADMBlock.
 */
package cn.miralio.adm.block;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ADMBlocks {
    public static ADMBlock register(String namespace, String id, class_4970.class_2251 settings){
        return (ADMBlock) class_2246.method_63053(keyOf(namespace, id), ADMBlock::new, settings);
    }
    public static class_5321<class_2248> keyOf(String namespace, String id) {
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(namespace,id));
    }
}
