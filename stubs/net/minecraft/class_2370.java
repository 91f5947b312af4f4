// Stand-in for Minecraft's SimpleRegistry (class_2370), the Registry implementation; with a default id it
// behaves as the game's DefaultedRegistry. It is never frozen here, as no mixin is applied.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    <V extends T> V add(class_2960 id, V entry) {
        // Only the id is checked for duplicates, and no raw numeric id is assigned, unlike the
        // game's registry.
        if (entries.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key);
        }
        entries.put(id, entry);
        ids.put(entry, id);
        return entry;
    }

    @Override
    public T method_63535(class_2960 id) {
        T entry = entries.get(id);
        return entry != null || defaultId == null ? entry : entries.get(defaultId);
    }

    @Override
    public class_2960 method_10221(T value) {
        return ids.getOrDefault(value, defaultId);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(entries.get(id)).map(class_6880.class_6883::new);
    }

    @Override
    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }
}
