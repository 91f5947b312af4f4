// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the server, whose connection hands
// each payload sent to it to the client end.
package net.minecraft;

import java.util.function.Consumer;

public class class_3222 extends class_1657 {
    public final Consumer<class_8710> connection;

    public class_3222(String name, Consumer<class_8710> connection) {
        super(name);
        this.connection = connection;
    }
}
