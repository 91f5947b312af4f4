// Stand-in for Minecraft's Registry (class_2378): maps ids to entries.
package net.minecraft;

import java.util.Optional;

public interface class_2378<T> {
    /** register: adds the entry under the key's id and returns it; an id registered twice throws. */
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return ((class_2370<V>) registry).add(key.method_29177(), entry);
    }

    /** get: the entry, or the registry's default (null when it has none) when the id is absent. */
    T method_63535(class_2960 id);

    /** getId */
    class_2960 method_10221(T value);

    /** getEntry */
    Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

    /** getKey */
    class_5321<? extends class_2378<T>> method_46765();
}
