// Stand-in for Minecraft's ItemGroup (class_1761), its Builder (class_7913), EntryCollector (class_7914),
// DisplayContext (class_8128) and Entries (class_7704).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final class_7914 entryCollector;

    private class_1761(class_7913 builder) {
        this.icon = builder.icon;
        this.displayName = builder.displayName;
        this.entryCollector = builder.entryCollector;
    }

    /** Host side: collects the group's entries, as the creative inventory does each time it is shown. */
    public List<class_1935> entries() {
        List<class_1935> entries = new ArrayList<>();
        // Duplicate entries are kept here; the game's entries reject a stack added twice.
        entryCollector.accept(new class_8128(), entries::add);
        return entries;
    }

    public static class class_7913 {
        /**
         * Icon and name stay null unless set; the game defaults to an empty stack and empty text.
         */
        private Supplier<class_1799> icon;
        private class_2561 displayName;
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public static class class_8128 {
    }

    @FunctionalInterface
    public interface class_7704 {
        /** add */
        void method_45421(class_1935 item);
    }
}
