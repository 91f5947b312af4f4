// Stand-in for Minecraft's ConsumableComponents (class_10128).
package net.minecraft;

public final class class_10128 {
    /** food: a builder for a food's consumable */
    public static class_10124.class_10125 method_62858() {
        return new class_10124.class_10125();
    }
}
