// Stand-in for Minecraft's NetworkSide (class_2598): CLIENTBOUND.
package net.minecraft;

public enum class_2598 {
    field_11942
}
