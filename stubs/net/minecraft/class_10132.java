// Stand-in for Minecraft's ApplyEffectsConsumeEffect (class_10132).
package net.minecraft;

public record class_10132(class_1293 effect) {
}
