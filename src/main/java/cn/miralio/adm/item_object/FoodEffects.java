/*
 * Turns the effects rows read into Food into a consumable component, with one effect-applying
 * entry per row, in row order. Each row is read as a name, a duration and an amplifier. An empty
 * list yields a component with no effects. toEffect resolves each name against field_41174 and
 * throws IllegalArgumentException if it is absent.
 */
package cn.miralio.adm.item_object;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_10124;
import net.minecraft.class_10128;
import net.minecraft.class_10132;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class FoodEffects {
    private static class_6880<class_1291> toEffect(@NotNull String effectName) {
        // "namespace:path", or a bare path in the minecraft namespace, e.g. "speed".
        class_2960 id = class_2960.method_60654(effectName);
        Optional<class_6880.class_6883<class_1291>> optional_entry = class_7923.field_41174.method_10223(id);
        if (optional_entry.isEmpty()) {
            throw new IllegalArgumentException("Status effect not found or not registered: " + effectName);
        }
        class_6880<class_1291> entry = optional_entry.get();
        // Even when lookup finds an entry, one whose comp_349 value is null is rejected with the
        // same message.
        if (entry.comp_349() == null) {
            throw new IllegalArgumentException("Status effect not found or not registered: " + effectName);
        }
        return entry;
    }

    public static class_10124 effects(@NotNull List<List<Object>> effects_) {
        class_10124.class_10125 consumableComponents = class_10128.method_62858();
        for (List<Object> effect : effects_) {
            // A row with fewer than three elements throws IndexOutOfBoundsException. A row whose
            // values are of other types throws ClassCastException.
            String effectName = (String) effect.get(0);
            // Gson reads JSON numbers inside a List<Object> as Double, and intValue truncates
            // them, so 200.9 becomes 200.
            int duration = ((Double) effect.get(1)).intValue();
            int amplifier = ((Double) effect.get(2)).intValue();
            consumableComponents.method_62854(new class_10132(new class_1293(toEffect(effectName), duration, amplifier)));
        }
        return consumableComponents.method_62851();
    }
}
