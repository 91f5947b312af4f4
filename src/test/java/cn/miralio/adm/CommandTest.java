/*
 * Drives the adm command tree through TestHost.run, which runs a line as a source of a given
 * permission level, asserts the command's return value and gives back the printed lines. All tests
 * share one started server and its registries. The tests that disable, set clear-on-use or add to
 * a group undo it before they end, so later tests see the data pack's state.
 */
package cn.miralio.adm;

import static cn.miralio.adm.TestHost.item;
import static cn.miralio.adm.TestHost.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.miralio.adm.block.ADMBlock;
import cn.miralio.adm.block.ModBlocks;
import cn.miralio.adm.item.ADMItem;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class CommandTest {
    @Test
    void itemDisableAndEnableAnswerAlreadyTheSecondTime() throws Exception {
        // A change returns 1 and a repeat of the same change returns 0 with an "already" message.
        // Both use the item's translation key, not its id.
        assertEquals("item.test.coin is disabled!", run(2, "adm item disable test:coin", 1));
        assertEquals("item.test.coin is already disabled!", run(2, "adm item disable test:coin", 0));
        assertEquals("item.test.coin is enabled!", run(2, "adm item enable test:coin", 1));
        assertEquals("item.test.coin is already enabled!", run(2, "adm item enable test:coin", 0));
    }

    @Test
    void disabledItemUseFailsAndEmptiesTheStackWhenItClearsOnUse() throws Exception {
        class_1657 player = new class_1657("Steve");
        class_1799 stack = new class_1799(item("test:coin"), 5);
        player.method_6122(class_1268.field_5808, stack);
        // While the coin is enabled, its use returns field_5811; the later steps check how this
        // changes when it is disabled.
        assertEquals(class_1269.field_5811, item("test:coin").method_7836(new class_1937(), player, class_1268.field_5808));

        run(2, "adm item disable test:coin", 1);
        // Once disabled, use returns field_5814 and the stack keeps its 5 coins until clear-on-use
        // is also set. Then the same use drops the count to 0.
        assertEquals(class_1269.field_5814, item("test:coin").method_7836(new class_1937(), player, class_1268.field_5808));
        assertEquals(5, stack.method_7947());
        assertEquals("item.test.coin will clear on use!", run(2, "adm item setclear test:coin", 1));
        assertEquals(class_1269.field_5814, item("test:coin").method_7836(new class_1937(), player, class_1268.field_5808));
        assertEquals(0, stack.method_7947());

        // setclear toggles: the second call turns clearing off again, and the coin is re-enabled
        // so other tests find it usable.
        assertEquals("item.test.coin won't clear on use!", run(2, "adm item setclear test:coin", 1));
        run(2, "adm item enable test:coin", 1);
    }

    @Test
    void blockDisableAndEnableRoundTrip() throws Exception {
        // Block commands answer with the same "item." key prefix as item commands.
        ADMBlock block = (ADMBlock) class_7923.field_41175.method_63535(class_2960.method_60654("test:ruby_block"));
        assertEquals("item.test.ruby_block is disabled!", run(2, "adm block disable test:ruby_block", 1));
        assertEquals("item.test.ruby_block is already disabled!", run(2, "adm block disable test:ruby_block", 0));
        // With mostly null arguments, the disabled block's method_55766 returns field_5814. After
        // enable it returns field_5811, and the block is out of ModBlocks' disabled set.
        assertEquals(class_1269.field_5814, block.method_55766(null, new class_1937(), null, new class_1657("Steve"), null));

        assertEquals("item.test.ruby_block is enabled!", run(2, "adm block enable test:ruby_block", 1));
        assertTrue(block.getEnabled());
        assertFalse(ModBlocks.isBlockDisabled(block));
        assertEquals(class_1269.field_5811, block.method_55766(null, new class_1937(), null, new class_1657("Steve"), null));
        assertEquals("item.test.ruby_block is already enabled!", run(2, "adm block enable test:ruby_block", 0));
    }

    @Test
    void itemgroupAddAndRemoveChangeTheGroupEntries() throws Exception {
        class_1761 group = class_7923.field_44687.method_63535(class_2960.method_60654("gems"));
        assertEquals("test:pie is added in gems.", run(2, "adm itemgroup add gems test:pie", 1));
        // add appends the item after the group's existing entries, and remove takes it out again,
        // leaving the data pack's two entries.
        assertEquals(List.of(item("test:ruby"), item("test:ruby_pickaxe"), item("test:pie")), group.entries());
        assertEquals("test:pie in gems has removed.", run(2, "adm itemgroup remove gems test:pie", 1));
        assertEquals(List.of(item("test:ruby"), item("test:ruby_pickaxe")), group.entries());

        // An unknown group or an item that is not one of the mod's items returns 0 with a message
        // instead of throwing.
        assertEquals("The itemgroup tools does not exist!", run(2, "adm itemgroup add tools test:pie", 0));
        assertEquals("The item is not belong to ADM!", run(2, "adm itemgroup remove gems minecraft:stone", 0));
    }

    @Test
    void debugTogglesAndTakesALevelFromZeroToFive() throws Exception {
        // The expected text is built before run executes, so it holds the negation of the current
        // flag. If debug is false, the first call must print "true" and the second "false", which
        // restores it.
        assertEquals("ADM : debug is set to " + !adm.debug, run(2, "adm debug", 1));
        assertEquals("ADM : debug is set to " + !adm.debug, run(2, "adm debug", 1));
        assertEquals("ADM : debug level set to 5", run(2, "adm debug 5", 1));
        // 6 is out of range, so the command returns 0 and the level stays at the 5 set before; the
        // test then resets it to 0.
        assertEquals("ADM : debug level must be between 0 and 5!", run(2, "adm debug 6", 0));
        assertEquals(5, adm.debug_level);
        assertEquals("ADM : debug level set to 0", run(2, "adm debug 0", 1));
    }

    @Test
    void reloadReplies() throws Exception {
        assertEquals("ADM : reload command is developing...", run(2, "adm reload", 1));
    }

    @Test
    void sourceBelowLevelTwoCannotReachDisable() {
        // A level-1 source fails the disable node's requirement, so the dispatcher skips that node
        // and throws, and the coin stays enabled.
        assertThrows(CommandSyntaxException.class, () -> run(1, "adm item disable test:coin", 1));
        assertTrue(((ADMItem) item("test:coin")).getEnabled());
    }

    @Test
    void itemNotOfAdmIsRefused() throws Exception {
        assertEquals("The item is not belong to ADM!", run(2, "adm item disable minecraft:stone", 0));
    }
}
