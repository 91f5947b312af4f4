// Stand-in for Minecraft's PacketByteBuf (class_2540): the buffer holds text here, not bytes.
package net.minecraft;

public class class_2540 {
    private final StringBuilder text;
    private int read;

    public class_2540(String text) {
        this.text = new StringBuilder(text);
    }

    /** writeString */
    public class_2540 method_10814(String string) {
        text.append(string);
        return this;
    }

    /** readString: the rest of the buffer */
    public String method_19772() {
        String rest = text.substring(read);
        read = text.length();
        return rest;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
