package cn.miralio.adm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import adm_example.ExampleHost;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the mod once for all tests, through the example host, over the data pack in
 * src/test/resources/datapack; the log of that start is kept.
 */
final class TestHost {
    static final MinecraftServer SERVER;
    static final String START_LOG;

    static {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            SERVER = ExampleHost.startServer(Path.of("src/test/resources/datapack"));
        } finally {
            System.setErr(err);
        }
        START_LOG = log.toString();
    }

    /** Runs a command line as a source of that permission level, checks its result, and returns what it printed. */
    static String run(int level, String command, int result) throws CommandSyntaxException {
        List<String> output = new ArrayList<>();
        assertEquals(result, SERVER.commands.execute(command, new class_2168(level, output::add)));
        return String.join("\n", output);
    }

    static class_1792 item(String id) {
        return class_7923.field_41178.method_63535(class_2960.method_60654(id));
    }
}
