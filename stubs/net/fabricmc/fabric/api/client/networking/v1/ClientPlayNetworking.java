// Stand-in for Fabric API's ClientPlayNetworking: keeps the receivers of payloads from the server, and
// hands what the client sends to the server it joined.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    private static Consumer<class_8710> server;

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /** As in Fabric, there must be a server to send to: the player has joined one. */
    public static void send(class_8710 payload) {
        if (server == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        server.accept(payload);
    }

    /** Host side: the client joins a server, which gets what the client sends; fires JOIN. */
    public static void join(Consumer<class_8710> server) {
        ClientPlayNetworking.server = server;
        PacketSender sender = ClientPlayNetworking::send;
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_634(), sender, new class_310());
    }

    /** Host side: a payload from the server reaches the receiver registered for its type. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, new Context() { });
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
    }
}
