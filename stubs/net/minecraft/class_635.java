// Stand-in for Minecraft's ClientLoginNetworkHandler (class_635).
package net.minecraft;

public class class_635 {
}
