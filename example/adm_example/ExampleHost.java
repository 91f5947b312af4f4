// Example host, not part of the mod: it plays the game's part, on the stand-ins in stubs/.
//   server <data pack folder>: runs the main entrypoints, starts the server over the data pack, connects
//     one player, then reads lines: "/..." runs as a console command (permission level 4); any other line
//     is a payload from the player's client, "<payload id> <data>". What the mod sends the player is
//     printed as such lines.
//   client: runs the main and client entrypoints, as the loader does on a client, and joins; prints the
//     payloads the mod sends, and hands each payload line read to the client mod.
package adm_example;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public class ExampleHost {
    public static void main(String[] args) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        if (args.length == 2 && args[0].equals("server")) {
            MinecraftServer server = startServer(Path.of(args[1]));
            class_3222 player = server.connect("Player", payload -> System.out.println(PayloadTypeRegistry.playS2C().encode(payload)));
            class_2168 console = new class_2168(4, System.out::println);
            for (String line; (line = in.readLine()) != null; ) {
                try {
                    if (line.startsWith("/")) {
                        server.commands.execute(line.substring(1), console);
                    } else if (!line.isBlank()) {
                        ServerPlayNetworking.receive(player, PayloadTypeRegistry.playC2S().decode(line));
                    }
                } catch (CommandSyntaxException | IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
            }
        } else if (args.length == 1 && args[0].equals("client")) {
            initialize();
            startClient(payload -> System.out.println(PayloadTypeRegistry.playC2S().encode(payload)));
            for (String line; (line = in.readLine()) != null; ) {
                try {
                    ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().decode(line));
                } catch (RuntimeException e) {
                    System.err.println("Skipped: " + e);
                }
            }
        } else {
            System.err.println("Usage: server <data pack folder> | client");
        }
    }

    /** Runs the "main" entrypoints that fabric.mod.json names, as the loader does on either side. */
    public static void initialize() {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    /** Initializes the mods and starts a server over the data pack folder. */
    public static MinecraftServer startServer(Path dataPack) {
        initialize();
        MinecraftServer server = new MinecraftServer(dataPack);
        server.start();
        return server;
    }

    /** Runs the "client" entrypoints and joins a server, which gets what the client sends. */
    public static void startClient(Consumer<class_8710> server) {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ClientPlayNetworking.join(server);
    }
}
