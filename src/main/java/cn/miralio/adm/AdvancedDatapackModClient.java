/*
 * Client entry point that sends a ping once the player joins a world and rebuilds item and block
 * objects from the JSON the server pushes. Each data payload is a JSON array of strings, and each
 * string is itself a JSON object that is decoded into ItemData or BlockData and added to a manager
 * created here. These managers are separate from the static ones in adm.
 */
package cn.miralio.adm;

import cn.miralio.adm.block.ADMBlockManager;
import cn.miralio.adm.block_object.BlockData;
import cn.miralio.adm.block_object.BlockObject;
import cn.miralio.adm.item.ADMItemManager;
import cn.miralio.adm.item_object.ItemData;
import cn.miralio.adm.item_object.ItemObject;
import cn.miralio.adm.network.ADMS2C_BlockDATAPACK_Payload;
import cn.miralio.adm.network.ADMS2C_ItemDATAPACK_Payload;
import cn.miralio.adm.network.ClientModNetworking;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class AdvancedDatapackModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Only the receivers below hold these managers. Nothing here clears them, so each payload
        // adds to what earlier payloads added.
        ADMItemManager clientADMItemManager = new ADMItemManager();
        ADMBlockManager clientADMBlockManager = new ADMBlockManager();
        // Guava's TypeToken captures List<String> as a generic Type so Gson can decode the outer
        // array. Both receivers share this one instance.
        Type stringListType = new TypeToken<List<String>>() {}.getType();
        // 进入世界后（玩家已存在）向服务端发送 ping
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> ClientModNetworking.init(handler, client));
        // 注册API接收服务端的自定义包 - 仅在用户登录时收到
        ClientLoginNetworking.registerGlobalReceiver(adm.ADM_SEND_DATAPACK_PACKET_ID, (client, handler, buf, listener) -> {
            // 从缓冲中读取字符串数据
            String message = buf.method_19772();
            System.out.println("[客户端] 收到服务端自定义包: " + message);

            return null; // 如果不需要发送响应包，则返回null
        });

        ClientPlayNetworking.registerGlobalReceiver(ADMS2C_ItemDATAPACK_Payload.ID, (payload, context) -> {
            String data = payload.data();
            // 将JSON字符串转换为List<String>
            List<String> list = new Gson().fromJson(data, stringListType);
            for (String s : list) {
                ItemData itemData= new Gson().fromJson(s, ItemData.class);
                // The identifier is built from the decoded namespace and item name, passed in that
                // order.
                ItemObject itemObject = new ItemObject(itemData,
                        class_2960.method_60655(itemData.getNamespace(), itemData.getItemName()));
                clientADMItemManager.addItem(itemObject);
            }
        });

        ClientPlayNetworking.registerGlobalReceiver(ADMS2C_BlockDATAPACK_Payload.ID, (payload, context) -> {
            String data = payload.data();
            // 将JSON字符串转换为List<String>
            List<String> list = new Gson().fromJson(data, stringListType);
            for (String s : list) {
                // Uses the same two-step decoding as items, with getBlockName supplying the second
                // part of the identifier.
                BlockData blockData= new Gson().fromJson(s, BlockData.class);
                BlockObject blockObject = new BlockObject(blockData,
                        class_2960.method_60655(blockData.getNamespace(), blockData.getBlockName()));
                clientADMBlockManager.addBlock(blockObject);
            }
        });
    }
}
