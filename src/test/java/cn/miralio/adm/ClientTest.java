/*
 * Checks the client side of the mod in the same JVM as the test server. The client joins through
 * the example host, and what it sends collects in toServer. Payload lines are decoded and handed
 * to the client networking as if the server had sent them.
 */
package cn.miralio.adm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import adm_example.ExampleHost;

import cn.miralio.adm.block.ADMBlock;
import cn.miralio.adm.item.ADMItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8710;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    private static final List<class_8710> toServer = new ArrayList<>();

    @BeforeAll
    static void join() {
        // the main entrypoints run once, with the server
        TestHost.SERVER.getClass();
        // Reading TestHost.SERVER first runs TestHost's static initializer, which starts the
        // server, so the main entrypoints have run before startClient runs the client ones.
        ExampleHost.startClient(toServer::add);
    }

    @Test
    void joinSendsThePing() {
        // Each sent payload is encoded back to its "<id> <data>" line; the join must have sent
        // exactly one, the ping carrying adm.VERSION.
        assertEquals(List.of("adm:mod_ping " + adm.VERSION), toServer.stream().map(PayloadTypeRegistry.playC2S()::encode).toList());
    }

    @Test
    void itemAndBlockPayloadsBecomeRegisteredItemsAndBlocks() {
        Gson gson = new Gson();
        // the server runs in this JVM too, so the client gets data of its own namespace
        String block = "{\"hardness\":NaN,\"resistance\":NaN,\"lightLevel\":-1,\"hasItem\":true,\"namespace\":\"client\",\"blockName\":\"slab.json\"}";
        // The payload data is a JSON array whose entries are JSON texts, so each object is encoded
        // once into a string and again inside the list.
        ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().decode("adm:block_datapack_packet " + gson.toJson(List.of(block))));
        String item = "{\"food\":{\"nutrition\":3,\"effects\":[[\"minecraft:haste\",100.0,0.0]]},\"namespace\":\"client\",\"itemName\":\"orb.json\"}";
        ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().decode("adm:item_datapack_packet " + gson.toJson(List.of(item))));

        // The file names in the data give the ids: blockName slab.json becomes client:slab and
        // itemName orb.json becomes client:orb, under the payload's namespace.
        assertInstanceOf(ADMBlock.class, class_7923.field_41175.method_63535(class_2960.method_60654("client:slab")));
        ADMItem orb = assertInstanceOf(ADMItem.class, TestHost.item("client:orb"));
        assertEquals(3, orb.settings.food.nutrition());
    }
}
