// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251), which keep what they are given.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    public final class_2251 settings;

    public class_4970(class_2251 settings) {
        // The game's AbstractBlock throws when the settings carry no registry key, but this stub
        // accepts settings whose key is null.
        this.settings = settings;
    }

    /** onUse, with an empty hand */
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** onUseWithItem */
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_52423;
    }

    public static class class_2251 {
        public class_5321<class_2248> key;
        public float hardness;
        public float resistance;
        public ToIntFunction<class_2680> luminance = state -> 0;
        public boolean replaceable;
        public boolean requiresTool;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_36557(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_36558(float resistance) {
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }

        public class_2251 method_29292() {
            this.requiresTool = true;
            return this;
        }
    }
}
