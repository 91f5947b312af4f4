// Stand-in for Fabric API's ServerPlayConnectionEvents: INIT, fired when a player connects.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final Event<Init> INIT = new Event<>(listeners -> (handler, server) -> {
        for (Init listener : listeners) {
            listener.onPlayInit(handler, server);
        }
    });

    @FunctionalInterface
    public interface Init {
        void onPlayInit(class_3244 handler, MinecraftServer server);
    }
}
