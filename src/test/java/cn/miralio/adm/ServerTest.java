/*
 * Checks the server side against the one server TestHost started over src/test/resources/datapack.
 * It covers the version reply and the loading of items, foods, tools, blocks and groups. It also
 * covers the get commands at level 0, removal of unknown ids, the skipping of a malformed file,
 * and the payloads a supported player receives on ping and on reload.
 */
package cn.miralio.adm;

import static cn.miralio.adm.TestHost.SERVER;
import static cn.miralio.adm.TestHost.item;
import static cn.miralio.adm.TestHost.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.miralio.adm.block.ADMBlock;
import cn.miralio.adm.item.ADMItem;
import cn.miralio.adm.network.ADMS2C_BlockDATAPACK_Payload;
import cn.miralio.adm.network.ADMS2C_ItemDATAPACK_Payload;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9886;

import org.junit.jupiter.api.Test;

class ServerTest {
    @Test
    void admAnswersWithTheVersionInFabricModJson() throws Exception {
        // The version is read from the fabric.mod.json on the test classpath, so the expected
        // reply follows that file instead of a fixed string.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"))) {
            String version = JsonParser.parseReader(reader).getAsJsonObject().get("version").getAsString();
            assertEquals("Advanced Datapack Mod " + version, run(4, "adm", 1));
        }
    }

    @Test
    void dataPackLoadsEachKindAndTheGetCommandsListThem() throws Exception {
        assertInstanceOf(ADMItem.class, item("test:ruby"));
        // The pie's settings carry nutrition 4, and its consumable's first on-consume effect is
        // the one field_41174 holds under "speed".
        class_1792.class_1793 pie = item("test:pie").settings;
        assertEquals(4, pie.food.nutrition());
        assertSame(class_7923.field_41174.method_63535(class_2960.method_60654("speed")),
                pie.consumable.onConsumeEffects().getFirst().effect().effect().comp_349());
        assertEquals(2, item("test:cookie").settings.food.nutrition());
        // The tool entry gives the pickaxe tool type, material field_52587 and 250 durability as
        // maxDamage.
        class_1792.class_1793 pickaxe = item("test:ruby_pickaxe").settings;
        assertEquals("pickaxe", pickaxe.tool);
        assertEquals(class_9886.field_52587, pickaxe.material);
        assertEquals(250, pickaxe.maxDamage);
        class_2248 block = class_7923.field_41175.method_63535(class_2960.method_60654("test:ruby_block"));
        assertInstanceOf(ADMBlock.class, block);
        // The block's item must refer to the same block instance that was registered, not to a
        // copy.
        assertSame(block, ((class_1747) item("test:ruby_block")).method_7711());

        // The namespace argument filters the listing: "test" matches every item here and "other"
        // gives "[]". The block form shows that a quoted namespace is read as a string too.
        String items = "[test:coin, test:cookie, test:pie, test:ruby, test:ruby_block, test:ruby_pickaxe, test:wand]";
        assertEquals(items, run(0, "adm item get", 1));
        assertEquals(items, run(0, "adm item get test", 1));
        assertEquals("[test:ruby_block]", run(0, "adm block get", 1));
        assertEquals("[test:ruby_block]", run(0, "adm block get \"test\"", 1));
        assertEquals("[<itemgroup test: itemGroup.gems>]", run(0, "adm itemgroup get", 1));
        assertEquals("[<itemgroup test: itemGroup.gems>]", run(0, "adm itemgroup get test", 1));
        assertEquals("[]", run(0, "adm item get other", 1));
    }

    @Test
    void groupIsRegisteredAndItsEntriesHoldItsListedItems() {
        class_1761 group = class_7923.field_44687.method_63535(class_2960.method_60654("gems"));
        assertEquals(List.of(item("test:ruby"), item("test:ruby_pickaxe")), group.entries());
    }

    @Test
    void removingAnIdThatNoItemOrGroupHasChangesNothing() {
        // Copies are taken first, so removals that did change the live lists would show up in the
        // comparison with them afterwards.
        List<Object> before = List.of(List.copyOf(adm.admItemManager.getItems()), List.copyOf(adm.admItemGroupManager.getItemGroups()));
        adm.admItemManager.removeItem(class_2960.method_60654("test:none"));
        adm.admItemManager.removeItem("test", "none");
        adm.admItemGroupManager.removeItemGroup(class_2960.method_60654("test:none"));
        adm.admItemGroupManager.removeItemGroup("test", "none");
        // Each id is removed in both forms, as an identifier and as a namespace and path; none
        // exists, so both lists stay element-wise equal.
        assertEquals(before, List.of(adm.admItemManager.getItems(), adm.admItemGroupManager.getItemGroups()));
    }

    @Test
    void malformedFileIsLoggedAndSkipped() {
        // START_LOG holds what was written to stderr during the start. The broken file must appear
        // there, and its id must still look up as field_8162, as unregistered.
        assertTrue(TestHost.START_LOG.contains("Error occurred while loading resource json test:item/broken.json"), TestHost.START_LOG);
        assertSame(class_1802.field_8162, item("test:broken"));
    }

    @Test
    void pingMakesASupportedPlayerAndReloadSendsTheDataAgain() {
        List<class_8710> sent = new ArrayList<>();
        class_3222 player = SERVER.connect("Alex", sent::add);
        // Connecting may already send payloads, so the list is emptied to count only the answer to
        // the ping.
        sent.clear();
        // A ping with the matching version adds the player to the supported set and sends the item
        // payload, then the block payload.
        ServerPlayNetworking.receive(player, PayloadTypeRegistry.playC2S().decode("adm:mod_ping " + adm.VERSION));
        assertTrue(AdvancedDatapackMod.getSupportedPlayers().contains(player));
        assertEquals(List.of(ADMS2C_ItemDATAPACK_Payload.ID, ADMS2C_BlockDATAPACK_Payload.ID), sent.stream().map(class_8710::method_56479).toList());
        // The item data holds each file's JSON as a string inside a JSON array, which is why the
        // block check below looks for escaped quotes.
        assertTrue(((ADMS2C_ItemDATAPACK_Payload) sent.get(0)).data().contains("ruby_pickaxe.json"));
        // an unset hardness goes out with its NaN marker
        assertTrue(((ADMS2C_BlockDATAPACK_Payload) sent.get(1)).data().contains("\\\"hardness\\\":NaN"));

        sent.clear();
        // A data pack reload sends both payloads again, in the same order, to the player who is
        // now supported.
        SERVER.reloadDataPacks();
        assertEquals(List.of(ADMS2C_ItemDATAPACK_Payload.ID, ADMS2C_BlockDATAPACK_Payload.ID), sent.stream().map(class_8710::method_56479).toList());
    }
}
