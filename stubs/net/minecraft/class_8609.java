// Stand-in for Minecraft's ServerCommonNetworkHandler (class_8609).
package net.minecraft;

public class class_8609 {
}
