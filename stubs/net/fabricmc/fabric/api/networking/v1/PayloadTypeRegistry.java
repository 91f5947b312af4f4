// Stand-in for Fabric API's PayloadTypeRegistry: keeps the codec of each payload type, one registry per
// direction. The host writes and reads payloads through them, as lines "<payload id> <data>".
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();
    private final Map<class_2960, class_9139<? super class_9129, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        codecs.put(id.id(), codec);
    }

    /** Host side: the payload as a line, written with the codec of its type. */
    @SuppressWarnings("unchecked")
    public String encode(class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        class_9129 buf = new class_9129("");
        ((class_9139<class_9129, class_8710>) codecs.get(id)).encode(buf, payload);
        return id + " " + buf;
    }

    /** Host side: the payload that a line holds; throws for a type that isn't registered. */
    public class_8710 decode(String line) {
        String[] parts = line.split(" ", 2);
        class_9139<? super class_9129, ? extends class_8710> codec = codecs.get(class_2960.method_12829(parts[0]));
        if (codec == null) {
            throw new IllegalArgumentException("Unknown payload type: " + parts[0]);
        }
        return codec.decode(new class_9129(parts.length > 1 ? parts[1] : ""));
    }
}
