// Stand-in for Minecraft's ClientLoginPacketListener (class_2896).
package net.minecraft;

public interface class_2896 extends class_2547 {
}
