// Stand-in for Minecraft's Packet (class_2596).
package net.minecraft;

public interface class_2596<T extends class_2547> {
    /** getPacketType */
    class_9145<? extends class_2596<T>> method_65080();

    /** apply */
    void method_65081(T listener);
}
