// Stand-in for Minecraft's PacketCodecs (class_9135): INTEGER and STRING, written as text.
package net.minecraft;

import java.util.function.Function;

public interface class_9135 {
    class_9139<class_2540, Integer> field_49675 = text(Integer::parseInt);
    class_9139<class_2540, String> field_48554 = text(Function.identity());

    private static <V> class_9139<class_2540, V> text(Function<String, V> parse) {
        return new class_9139<>() {
            @Override
            public V decode(class_2540 buf) {
                // This reads all the remaining text, where the game's codecs read a
                // length-prefixed or fixed-size field.
                return parse.apply(buf.method_19772());
            }

            @Override
            public void encode(class_2540 buf, V value) {
                buf.method_10814(String.valueOf(value));
            }
        };
    }
}
