// Stand-in for Minecraft's ClientConnection (class_2535). There is no network here: what is sent goes nowhere.
package net.minecraft;

public class class_2535 {
    /** send */
    public void method_10743(class_2596<?> packet) {
    }
}
