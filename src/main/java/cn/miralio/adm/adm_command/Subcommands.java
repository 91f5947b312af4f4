/*
 * Command handlers for the ADM command tree. Each public execute_ method reads its arguments from
 * the CommandContext and replies through the command source. It returns 1 when the command went
 * through and 0 when it refused or changed nothing. Most of them query or change the item, block
 * and item group managers that DataPackLoader fills. Item handlers reach those managers through
 * DataPackLoader.admItemManager, while block and item group handlers use the managers held in adm.
 * The debug handlers set adm.debug and adm.debug_level, which DataPackLoader reads to decide how
 * much to log.
 */
package cn.miralio.adm.adm_command;

import cn.miralio.adm.adm;
import cn.miralio.adm.adm_load.DataPackLoader;
import cn.miralio.adm.block.ModBlocks;
import cn.miralio.adm.block_object.BlockObject;
import cn.miralio.adm.item.ADMItem;
import cn.miralio.adm.item_object.ItemObject;
import cn.miralio.adm.itemgroup_object.ItemGroupObject;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class Subcommands {
    /**
     * Formats each item the manager lists for the namespace as namespace plus ":" plus item name,
     * so namespace "foo" and item name "bar" give "foo:bar".
     */
    @NotNull
    private static List<String> get_items_by_namespace(String namespace) {
        List<String> list = new ArrayList<>();
        for (ItemObject item : DataPackLoader.admItemManager.getItemsByNamespace(namespace)) {
            list.add(item.getNamespace()+":"+item.getItemName());
        }
        return list;
    }

    /**
     * Same formatting as the item helper, but it reads adm.admBlockManager directly instead of
     * going through DataPackLoader.
     */
    @NotNull
    private static List<String> get_blocks_by_namespace(String namespace) {
        List<String> list = new ArrayList<>();
        for (BlockObject block : adm.admBlockManager.getBlocksByNamespace(namespace)) {
            list.add(block.getNamespace()+":"+block.getBlockName());
        }
        return list;
    }

    /**
     * The reply is the toString of whatever getAllItemNames returns. It is sent as plain text and
     * nothing is changed.
     */
    public static int execute_adm_item_get(@NotNull CommandContext<class_2168> context){
        context.getSource().method_9226(() -> class_2561.method_43470(
                DataPackLoader.admItemManager.getAllItemNames().toString()), false);
        return 1;
    }
    public static int execute_adm_item_get_with_arg(CommandContext<class_2168> context) {
        // The namespace is taken as given, and get_items_by_namespace only keeps items whose
        // namespace the manager matches to it.
        String namespace = StringArgumentType.getString(context, "namespace");
        context.getSource().method_9226(() -> class_2561.method_43470(
                get_items_by_namespace(namespace).toString()), false);
        return 1;
    }
    /**
     * Only an ADMItem that the item manager also holds can be switched. Any other item gets the
     * "not belong" reply and 0. Disabling an item that is already disabled changes nothing and
     * also returns 0, so the result tells whether the state changed.
     */
    public static int execute_adm_item_disable(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2290 item_arg = class_2287.method_9777(context,"item");
        @NotNull class_1792 item = item_arg.method_9785();
        if (item instanceof ADMItem admItem && DataPackLoader.admItemManager.hasItem(admItem)) {
            if (!admItem.getEnabled()) {
                context.getSource().method_9226(() -> class_2561.method_43470(item.method_7876()+" is already disabled!"), true);
                return 0;
            }
            admItem.setEnabled(false);
            context.getSource().method_9226(() -> class_2561.method_43470(item.method_7876()+" is disabled!"), true);
            return 1;
        }
        context.getSource().method_9226(() -> class_2561.method_43470("The item is not belong to ADM!"), true);
        return 0;
    }
    /**
     * Mirror of the disable handler, with the same ownership check. It returns 0 when the item is
     * already enabled; otherwise it sets the flag back to true.
     */
    public static int execute_adm_item_enable(CommandContext<class_2168> context) {
        class_2290 item_arg = class_2287.method_9777(context,"item");
        @NotNull class_1792 item = item_arg.method_9785();
        if (item instanceof ADMItem admItem && DataPackLoader.admItemManager.hasItem(admItem)) {
            if (admItem.getEnabled()) {
                context.getSource().method_9226(() -> class_2561.method_43470(item.method_7876()+" is already enabled!"), true);
                return 0;
            }
            admItem.setEnabled(true);
            context.getSource().method_9226(() -> class_2561.method_43470(item.method_7876()+" is enabled!"), true);
            return 1;
        }
        context.getSource().method_9226(() -> class_2561.method_43470("The item is not belong to ADM!"), true);
        return 0;
    }
    /**
     * Flips the clear-on-use flag instead of setting it, so running the command twice restores the
     * first state. The reply reads the flag after the flip, so a change from false to true reports
     * " will clear on use!".
     */
    public static int execute_adm_item_setclear(CommandContext<class_2168> context) {
        class_2290 item_arg = class_2287.method_9777(context,"item");
        @NotNull class_1792 item = item_arg.method_9785();
        if (item instanceof ADMItem admitem && DataPackLoader.admItemManager.hasItem(admitem)) {
            admitem.setClearOnUse(!(admitem.getClearOnUse()));
            context.getSource().method_9226(()->class_2561.method_43470(admitem.method_7876()+
                    (admitem.getClearOnUse() ? " will":" won't")+" clear on use!"),true);
            return 1;
        }
        context.getSource().method_9226(() -> class_2561.method_43470("The item is not belong to ADM!"),true);
        return 0;
    }
    /**
     * Only sends a notice and returns 1. Nothing is reloaded here; the loading logic lives in
     * DataPackLoader.load.
     */
    public static int execute_adm_reload(@NotNull CommandContext<class_2168> context) {
        context.getSource().method_9226(() -> class_2561.method_43470("ADM : reload command is developing..."),true);
        return 1;
    }
    public static int execute_adm_debug(@NotNull CommandContext<class_2168> context){
        // Toggles the global flag. DataPackLoader writes its extra log lines only while this is
        // true and debug_level is high enough.
        adm.debug = !adm.debug;
        context.getSource().method_9226(() -> class_2561.method_43470("ADM : debug is set to "+ adm.debug),true);
        return 1;
    }
    public static int execute_adm_debug_setlevel(CommandContext<class_2168> context) {
        int level = IntegerArgumentType.getInteger(context, "level");
        // The range is 0 to 5 inclusive, so 6 or -1 gets an error reply and 0, and the old level
        // stays. Because of this check, the cast to short below never loses bits. In
        // DataPackLoader, a level above 0 logs each resource, and 3 or more also prints a trace
        // and the raw JSON.
        if (level < 0 || level > 5) {
            context.getSource().method_9213(class_2561.method_43470("ADM : debug level must be between 0 and 5!"));
            return 0;
        }
        adm.debug_level = (short) level;
        context.getSource().method_9226(() -> class_2561.method_43470("ADM : debug level set to "+ level),true);
        return 1;
    }
    /**
     * The reply is the toString of getAllBlockNames, taken from adm's block manager.
     */
    public static int execute_adm_block_get(@NotNull CommandContext<class_2168> context){
        context.getSource().method_9226(() -> class_2561.method_43470(
                adm.admBlockManager.getAllBlockNames().toString()),false);
        return 1;
    }
    public static int execute_adm_block_get_with_arg(CommandContext<class_2168> context) {
        String namespace = StringArgumentType.getString(context, "namespace");
        context.getSource().method_9226(() -> class_2561.method_43470(
                get_blocks_by_namespace(namespace).toString()),false);
        return 1;
    }
    /**
     * The argument is named "block" but is parsed with the same item-argument reader as the item
     * handlers. The block is therefore found by the key that field_41178.method_10221 gives for
     * that item, and both hasBlock and getBlock take that key. An already disabled block returns
     * 0; otherwise blockObject.remove() does the disabling.
     */
    public static int execute_adm_block_disable(CommandContext<class_2168> context) {
        class_2290 item_arg = class_2287.method_9777(context,"block");
        @NotNull class_1792 item = item_arg.method_9785();
        if (adm.admBlockManager.hasBlock(class_7923.field_41178.method_10221(item))) {
            BlockObject blockObject = adm.admBlockManager.getBlock(class_7923.field_41178.method_10221(item));
            if (!blockObject.getEnabled()) {
                context.getSource().method_9226(() -> class_2561.method_43470(item.method_7876()+" is already disabled!"), true);
                return 0;
            }
            blockObject.remove();
            context.getSource().method_9226(() -> class_2561.method_43470(item.method_7876()+" is disabled!"), true);
            return 1;
        }
        context.getSource().method_9226(() -> class_2561.method_43470("The block is not belong to ADM!"), true);
        return 0;
    }
    /**
     * Uses the same lookup as the disable handler. Enabling, however, goes through
     * ModBlocks.enableBlock with the wrapped block rather than through a method on the
     * BlockObject.
     */
    public static int execute_adm_block_enable(CommandContext<class_2168> context) {
        class_2290 item_arg = class_2287.method_9777(context,"block");
        @NotNull class_1792 item = item_arg.method_9785();
        if (adm.admBlockManager.hasBlock(class_7923.field_41178.method_10221(item))) {
            BlockObject blockObject = adm.admBlockManager.getBlock(class_7923.field_41178.method_10221(item));
            if (blockObject.getEnabled()) {
                context.getSource().method_9226(() -> class_2561.method_43470(item.method_7876()+" is already enabled!"), true);
                return 0;
            }
            ModBlocks.enableBlock(blockObject.getBlock());
            context.getSource().method_9226(() -> class_2561.method_43470(item.method_7876()+" is enabled!"), true);
            return 1;
        }
        context.getSource().method_9226(() -> class_2561.method_43470("The block is not belong to ADM!"), true);
        return 0;
    }
    /**
     * The live item list of the group with this name, or null after answering with an error when no
     * group has that name or the item isn't ADM's.
     */
    private static List<ADMItem> get_itemgroup_items(CommandContext<class_2168> context, String itemgroup_name, class_1792 item) {
        // The first group whose name equals the argument under String.equals wins, so matching is
        // exact and case-sensitive. The ADM check runs only after a group is found, so an unknown
        // group name is reported even when the item is not ADM's either.
        for (ItemGroupObject igo : adm.admItemGroupManager.getItemGroups()) {
            if (igo.getItemGroupName().equals(itemgroup_name)) {
                if (item instanceof ADMItem admItem && DataPackLoader.admItemManager.hasItem(admItem)) {
                    return igo.getItems();
                }
                context.getSource().method_9213(class_2561.method_43470("The item is not belong to ADM!"));
                return null;
            }
        }
        context.getSource().method_9213(class_2561.method_43470("The itemgroup %s does not exist!".formatted(itemgroup_name)));
        return null;
    }
    public static int execute_adm_itemgroup_add_item(CommandContext<class_2168> context) {
        String itemgroup_name = StringArgumentType.getString(context, "itemgroup");
        class_2290 item_arg = class_2287.method_9777(context,"item");
        @NotNull class_1792 item = item_arg.method_9785();
        List<ADMItem> items = get_itemgroup_items(context, itemgroup_name, item);
        // A null means the helper has already sent the error reply, so this only returns 0.
        if (items == null) {
            return 0;
        }
        // The cast cannot fail because the helper returns a list only after its instanceof ADMItem
        // check. add appends without looking for an existing entry, so adding the same item twice
        // leaves two entries.
        items.add((ADMItem) item);
        context.getSource().method_9226(() -> class_2561.method_43470(
                "%s is added in %s.".formatted(item,itemgroup_name)),true);
        return 1;
    }
    public static int execute_adm_itemgroup_rm_item(CommandContext<class_2168> context) {
        String itemgroup_name = StringArgumentType.getString(context, "itemgroup");
        class_2290 item_arg = class_2287.method_9777(context,"item");
        @NotNull class_1792 item = item_arg.method_9785();
        List<ADMItem> items = get_itemgroup_items(context, itemgroup_name, item);
        if (items == null) {
            return 0;
        }
        // List.remove(Object) drops only the first entry equal to the item, so one call removes
        // one copy of a duplicate.
        items.remove((ADMItem) item);
        context.getSource().method_9226(() -> class_2561.method_43470(
                "%s in %s has removed.".formatted(item,itemgroup_name)),true);
        return 1;
    }
    public static int execute_adm_itemgroup_get(CommandContext<class_2168> context) {
        context.getSource().method_9226(() -> class_2561.method_43470(
                adm.admItemGroupManager.getAllItemGroupNames().toString()),false);
        return 1;
    }
    /**
     * Unlike the plain get, each entry here is the group object's own toString rather than just
     * its name.
     */
    public static int execute_adm_itemgroup_get_with_arg(CommandContext<class_2168> context) {
        String namespace = StringArgumentType.getString(context, "namespace");
        List<String> list = new ArrayList<>();
        for (ItemGroupObject igo : adm.admItemGroupManager.getItemGroupsByNamespace(namespace)) {
            list.add(igo.toString());
        }
        context.getSource().method_9226(() -> class_2561.method_43470(list.toString()),false);
        return 1;
    }
}
