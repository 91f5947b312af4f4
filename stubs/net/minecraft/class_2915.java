// Stand-in for Minecraft's LoginHelloC2SPacket (class_2915).
package net.minecraft;

public class class_2915 {
}
