/*
 * Sends item and block strings from the server to clients, one payload per string. The list
 * methods repeat a single send for one player, and the sendAll methods repeat it for each player
 * from AdvancedDatapackMod.getSupportedPlayers(), so two players and three strings give six
 * payloads, each player receiving the strings in list order.
 */
package cn.miralio.adm.network;

import cn.miralio.adm.AdvancedDatapackMod;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;

public class ServerModNetworking {
    public ServerModNetworking(){
    }
    public static void send_item(class_3222 player, String data) {
        ServerPlayNetworking.send(player, new ADMS2C_ItemDATAPACK_Payload(data));
    }
    public static void send_item(class_2535 connection, String data){
        connection.method_10743(new ADMS2C_ItemDATAPACK_Payload(data));
    }
    public static void sendItems(class_3222 player,@NotNull List<String> item_data){
        for (String s : item_data) {
            send_item(player, s);
        }
    }
    /**
     * An empty list sends nothing; the list is only read inside the player loop, so with no
     * supported players even a null list is never touched.
     */
    public static void sendAllItems(List<String> item_data){
        for (class_3222 player : AdvancedDatapackMod.getSupportedPlayers()) {
            for (String s : item_data) {
                send_item(player, s);
            }
        }
    }
    public static void send_block(class_3222 player, String data) {
        ServerPlayNetworking.send(player,new ADMS2C_BlockDATAPACK_Payload(data));
    }
    public static void sendAllBlocks(List<String> block_data){
        for (class_3222 player : AdvancedDatapackMod.getSupportedPlayers()) {
            for (String s : block_data) {
                send_block(player, s);
            }
        }
    }
    public static void sendBlocks(class_3222 player,@NotNull List<String> block_data){
        for (String s : block_data) {
            send_block(player, s);
        }
    }
}
