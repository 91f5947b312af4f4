/*
 * Server-side entry point that logs the version, hooks datapack loading into ResReloadManager,
 * registers the network payload types and the adm command tree, and then wires up player
 * connections. Item and block data from GetItemData and GetBlockData is pushed to each player when
 * it connects, and pushed again the first time that player sends a ping. Players that ping are
 * kept in a shared static list, so send_to_all_supported_players can resend to all of them later.
 */
package cn.miralio.adm;

import cn.miralio.adm.adm_command.Command;
import cn.miralio.adm.adm_load.DataPackLoader;
import cn.miralio.adm.api.GetBlockData;
import cn.miralio.adm.api.GetItemData;
import cn.miralio.adm.api.ResReloadManager;
import cn.miralio.adm.network.ADMC2S_MODPING_Payload;
import cn.miralio.adm.network.ADMS2C_BlockDATAPACK_Payload;
import cn.miralio.adm.network.ADMS2C_ItemDATAPACK_Payload;
import cn.miralio.adm.network.ServerModNetworking;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdvancedDatapackMod implements ModInitializer {
    public static final String MOD_ID = "adm";
    /**
     * Resolved during static initialization. If the loader has no container for MOD_ID, loading
     * this class fails with IllegalStateException. version below reads from this field, so it must
     * stay declared above it.
     */
    static ModContainer modContainer =
            FabricLoader
                    .getInstance()
                    .getModContainer(MOD_ID)
                    .orElseThrow(() -> new IllegalStateException("<Advanced Datapack Mod> cannot find ModContainer : " + MOD_ID));
    public static String version = modContainer.getMetadata().getVersion().getFriendlyString();
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Holds players that have sent at least one ping. The shown code only adds to it, and the
     * contains check keeps each player in it once.
     */
    private static final List<class_3222> supportedPlayers = new ArrayList<>();
    private static final List<class_3222> unsupportedPlayers = new ArrayList<>();

    @Override
    public void onInitialize() {
        LOGGER.info("<Advanced Datapack Mod> version {}", version);
        // Registered before the lifecycle hooks below, so the loader is in place when _init first
        // runs at server start.
        ResReloadManager.register(DataPackLoader::onLoad);
        // 服务器启动时和每次数据包重载后，把资源管理器交给 ResReloadManager
        ServerLifecycleEvents.SERVER_STARTING.register(server -> ResReloadManager._init(server.method_34864()));
        // The same _init runs after every datapack reload, whatever the success flag says.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resourceManager, success) -> ResReloadManager._init(resourceManager));
        LOGGER.warn("<Advanced Datapack Mod> This is a development version of the mod, internal version: {}", adm.VERSION);

        // 注册网络数据包
        PayloadTypeRegistry.playC2S().register(ADMC2S_MODPING_Payload.ID, ADMC2S_MODPING_Payload.CODEC);
        // The ping ID and codec are also registered for server-to-client, so the ping type is
        // known in both directions.
        PayloadTypeRegistry.playS2C().register(ADMC2S_MODPING_Payload.ID, ADMC2S_MODPING_Payload.CODEC);
        PayloadTypeRegistry.playS2C().register(ADMS2C_BlockDATAPACK_Payload.ID, ADMS2C_BlockDATAPACK_Payload.CODEC);
        PayloadTypeRegistry.playS2C().register(ADMS2C_ItemDATAPACK_Payload.ID, ADMS2C_ItemDATAPACK_Payload.CODEC);

        // 注册命令
        Command.reg_command();

        ServerPlayNetworking.registerGlobalReceiver(ADMC2S_MODPING_Payload.ID, (payload, context) -> {
            // A version mismatch is only logged. The player is still recorded and sent data below.
            if (payload.data() == adm.VERSION) {
                LOGGER.info("<Advanced Datapack Mod> received ping from client, version: {}", payload.data());
            } else {
                LOGGER.warn("<Advanced Datapack Mod> received ping from client, but version mismatch! Expected: {}, Received: {}", adm.VERSION, payload.data());
            }
            class_3222 player = context.player();
            // Only a player's first ping records it and triggers a send; later pings only log.
            if (!supportedPlayers.contains(player)) {
                supportedPlayers.add(player);
                send_data(player);
                LOGGER.debug("<Advanced Datapack Mod> sent datapack data to player: {}", player.method_5477().getString());
            }
        });
        // Fires for every connecting player, whether or not it pings. A player that does ping gets
        // the data twice: once here and once on its first ping.
        ServerPlayConnectionEvents.INIT.register((handler, server) -> {
            class_3222 player = handler.field_14140;
            send_data(player);
        });

    }

    private static void send_data(class_3222 player) {
        ServerModNetworking.send_item(player, GetItemData.getAllData());
        ServerModNetworking.send_block(player, GetBlockData.getAllData());
    }

    /**
     * Resends only to players recorded by a ping. Players that connected without pinging are
     * skipped.
     */
    public static void send_to_all_supported_players() {
        for (class_3222 player : supportedPlayers) {
            send_data(player);
        }
    }

    /**
     * Returns the live list, so a caller that modifies it changes who receives resends.
     */
    public static List<class_3222> getSupportedPlayers() {
        return supportedPlayers;
    }
}
