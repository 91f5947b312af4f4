// Stand-in for Minecraft's ServerLoginNetworkHandler (class_3248).
package net.minecraft;

public class class_3248 {
}
