// Stand-in for Minecraft's Blocks (class_2246): the air block, and registration of a block.
package net.minecraft;

import java.util.function.Function;

public final class class_2246 {
    public static final class_2248 field_10124 = method_63053(
            class_5321.method_29179(class_7924.field_41254, class_2960.method_60654("air")), class_2248::new, class_4970.class_2251.method_9637());

    /** register: builds the block from the settings carrying its key, and registers it in BLOCK. */
    public static class_2248 method_63053(class_5321<class_2248> key, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        settings.key = key;
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings));
    }
}
