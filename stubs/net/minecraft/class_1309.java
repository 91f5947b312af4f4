// Stand-in for Minecraft's LivingEntity (class_1309), with the Entity part it needs: a name and what each hand holds.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 {
    private final String name;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1309(String name) {
        this.name = name;
    }

    /** getName */
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /** getStackInHand: an empty stack of air when the hand holds nothing */
    public class_1799 method_5998(class_1268 hand) {
        return hands.computeIfAbsent(hand, h -> new class_1799(class_1802.field_8162, 0));
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }
}
