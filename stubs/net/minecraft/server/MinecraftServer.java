// Stand-in for Minecraft's server (MinecraftServer, unmapped): one data pack folder, the command tree and
// the players that connect. It doesn't tick, save or talk to real clients.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3300;
import net.minecraft.class_6860;
import net.minecraft.class_7157;
import net.minecraft.class_8710;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> commands = new CommandDispatcher<>();
    private final Path dataPack;
    private class_6860 resourceManager;

    public MinecraftServer(Path dataPack) {
        this.dataPack = dataPack;
    }

    /** getResourceManager */
    public class_3300 method_34864() {
        return resourceManager;
    }

    /** Loads the data pack, builds the command tree (CommandRegistrationCallback) and fires SERVER_STARTING. */
    public void start() {
        resourceManager = new class_6860(dataPack);
        CommandRegistrationCallback.EVENT.invoker().register(commands, new class_7157() { }, class_2170.class_5364.DEDICATED);
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
    }

    /** As /reload does: reads the data pack again and fires END_DATA_PACK_RELOAD. */
    public void reloadDataPacks() {
        resourceManager = new class_6860(dataPack);
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, resourceManager, true);
    }

    /** A player joins (ServerPlayConnectionEvents.INIT); what the server sends them goes to client. */
    public class_3222 connect(String name, Consumer<class_8710> client) {
        class_3222 player = new class_3222(name, client);
        ServerPlayConnectionEvents.INIT.invoker().onPlayInit(new class_3244(player), this);
        return player;
    }
}
