// Stand-in for Minecraft's ItemStackArgumentType (class_2287): reads an item id, and fails for an unknown item.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2287 implements ArgumentType<class_2290> {
    /** itemStack */
    public static class_2287 method_9776(class_7157 registryAccess) {
        return new class_2287();
    }

    /** getItemStackArgument */
    public static <S> class_2290 method_9777(CommandContext<S> context, String name) {
        return context.getArgument(name, class_2290.class);
    }

    @Override
    public class_2290 parse(StringReader reader) throws CommandSyntaxException {
        // Only a bare id is read here; the game also parses components in brackets after it.
        String text = reader.readWord();
        class_2960 id = class_2960.method_12829(text);
        if (id == null || class_7923.field_41178.method_10223(id).isEmpty()) {
            throw new CommandSyntaxException("Unknown item '" + text + "'");
        }
        return new class_2290(class_7923.field_41178.method_63535(id));
    }
}
