/*
 * Reads ADM's JSON definitions from the resource manager and registers them. load runs
 * apply_blocks, then apply_items, then apply_itGroups. Each pass scans one folder of .json
 * resources, converts each file into its data object and records it through the matching Get*Data
 * API. It then adds a wrapping object to the manager that Subcommands also queries. Per-file
 * exceptions are caught and logged, so one broken file does not stop the rest. Once all three
 * passes finish, the data is sent to supported players and a summary with the three counts and the
 * elapsed milliseconds is logged.
 */
package cn.miralio.adm.adm_load;

import cn.miralio.adm.AdvancedDatapackMod;
import cn.miralio.adm.adm;
import cn.miralio.adm.api.GetBlockData;
import cn.miralio.adm.api.GetItemData;
import cn.miralio.adm.api.GetItemGroupData;
import cn.miralio.adm.block.ADMBlockManager;
import cn.miralio.adm.block_object.BlockData;
import cn.miralio.adm.block_object.BlockObject;
import cn.miralio.adm.exception.RegisteredException;
import cn.miralio.adm.item.ADMItemManager;
import cn.miralio.adm.item_object.ItemData;
import cn.miralio.adm.item_object.ItemObject;
import cn.miralio.adm.itemgroup.ADMItemGroupManager;
import cn.miralio.adm.itemgroup_object.ItemGroupData;
import cn.miralio.adm.itemgroup_object.ItemGroupObject;
import cn.miralio.adm.utils.BufferedReaderRead;
import cn.miralio.adm.utils.Counter;
import cn.miralio.adm.utils.PrintTrace;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataPackLoader{
    private static final Logger LOGGER = LoggerFactory.getLogger("datapack-loader");
    /**
     * These references are copied from adm when this class initializes; later assignments to adm's
     * fields would not change them.
     */
    public static ADMItemManager admItemManager = adm.admItemManager;
    public static ADMBlockManager admBlockManager = adm.admBlockManager;
    public static ADMItemGroupManager admItemGroupManager = adm.admItemGroupManager;

    public static void onLoad(class_3300 resourceManager) {
        if (adm.debug && adm.debug_level > 0) LOGGER.info("<Advanced Datapack Mod> DataPackLoader onLoad");
        load(resourceManager);
    }
    /**
     * The counts returned by the three passes are used only in the final summary log.
     */
    public static void load(class_3300 manager) {
        if (adm.debug && adm.debug_level >=3) PrintTrace.print();
        LocalDateTime start = LocalDateTime.now();

        LOGGER.info("<Advanced Datapack Mod> loading datapacks.");

        // The namespace set is only logged. The passes find files by folder name, not by
        // namespace.
        Set<String> namespaces = manager.method_14487();
        LOGGER.info("AllNamespaces : {}", namespaces);

        int block_count =apply_blocks(manager);
        int item_count = apply_items(manager);
        int itGroup_count = apply_itGroups(manager);

        // end is taken before the send, so the reported milliseconds cover only the three apply
        // passes.
        LocalDateTime end = LocalDateTime.now();
        LOGGER.debug("<Advanced Datapack Mod> sending new datapack data to supported players.");
        // Runs once after all passes, so players receive the complete set rather than per-folder
        // updates.
        AdvancedDatapackMod.send_to_all_supported_players();
        LOGGER.info("<Advanced Datapack Mod> done!All {} item(s), {} block(s), {} itemgroup(s). Used {} ms.",item_count, block_count,itGroup_count,
                Duration.between(start,end).toMillis());
    }

    /**
     * Visits each resource under the item folder whose path ends in .json, keyed by its id. An
     * item is counted once its data converts, before the ItemObject is built. An item whose isOK
     * is false is therefore still counted and only warned about.
     */
    public static int apply_items(@NotNull class_3300 manager) {
        Counter item_counter = new Counter();
        for (Map.Entry<class_2960, class_3298> id : manager.method_14488("item", (location)->location.method_12832().endsWith(".json")).entrySet()) {
            try{
                // One id can list several resources, and only the first is read. An empty list
                // makes getFirst throw, and the catch below logs that file.
                Stream<class_3298> stream = manager.method_14486(id.getKey()).stream();
                List<class_3298> rsc_list = stream.toList();
                if (adm.debug && adm.debug_level > 0) LOGGER.info("rsc {}",rsc_list);
                BufferedReaderRead reader = new BufferedReaderRead();
                String json = reader.read(rsc_list.getFirst().method_43039());
                class_2960 identifier = id.getKey();
                String namespace = identifier.method_12836();
                String path = identifier.method_12832();
                // The item name is the last path segment with its extension kept:
                // "item/tools/ruby_sword.json" gives "ruby_sword.json". A path with no '/' gives
                // the whole path, because lastIndexOf returns -1 and the substring starts at 0.
                String jsonFileName = path.substring(path.lastIndexOf('/') + 1);
                if (adm.debug && adm.debug_level >= 3) LOGGER.info(json);
                ItemData itemData = ItemData.convert(json);
                // A null from convert makes the loop skip the file without counting it.
                if (itemData == null) {
                    LOGGER.error("Error occurred while converting json {}", id);
                    continue;
                }
                itemData.setNamespace(namespace);
                itemData.setItemName(jsonFileName);
                // The data is recorded in the API store before the object exists, so it stays
                // recorded even if building the ItemObject throws afterwards.
                GetItemData.addItemData(itemData);
                item_counter.count();
                ItemObject itemObject = new ItemObject(itemData, identifier);
                admItemManager.addItem(itemObject);
                if (itemObject.isOK()){
                    LOGGER.info("<Advanced Datapack Mod> Added item : {}", identifier);
                } else {
                    LOGGER.warn("<Advanced Datapack Mod> Failed to add item : {}", identifier);
                }
                if (adm.debug && adm.debug_level > 0) LOGGER.info("item: id : {}, path : {}", identifier,path);
                stream.close();
            } catch (Exception e) {
                LOGGER.error("Error occurred while loading resource json {}:{}",id.toString(),e);
            }

        }
        return item_counter.getCount();
    }
    /**
     * Follows the same steps as apply_items for the block folder. Counting happens after addBlock,
     * though, and there is no warning branch, so a block whose isOK is false is still counted with
     * no log line about the failure.
     */
    public static int apply_blocks(@NotNull class_3300 manager) {
        Counter block_counter = new Counter();
        for (Map.Entry<class_2960, class_3298> id : manager.method_14488("block", (location)->location.method_12832().endsWith(".json")).entrySet()) {
            try{
                Stream<class_3298> stream = manager.method_14486(id.getKey()).stream();
                List<class_3298> rsc_list = stream.toList();
                if (adm.debug && adm.debug_level > 0) LOGGER.info("rsc {}",rsc_list);
                BufferedReaderRead reader = new BufferedReaderRead();
                String json = reader.read(rsc_list.getFirst().method_43039());
                class_2960 identifier = id.getKey();
                String namespace = identifier.method_12836();
                String path = identifier.method_12832();
                String jsonFileName = path.substring(path.lastIndexOf('/') + 1);
                if (adm.debug && adm.debug_level >= 3) LOGGER.info(json);
                BlockData blockData = BlockData.convert(json);
                blockData.setNamespace(namespace);
                blockData.setBlockName(jsonFileName);
                GetBlockData.addBlockData(blockData);
                BlockObject blockObject = new BlockObject(blockData, identifier);
                admBlockManager.addBlock(blockObject);
                if (blockObject.isOK()){
                    LOGGER.info("<Advanced Datapack Mod> Added block : {}", identifier);
                }
                block_counter.count();
                if (adm.debug && adm.debug_level > 0) LOGGER.info("block: id : {}, path : {}", identifier,path);
                stream.close();
            } catch (Exception e) {
                LOGGER.error("Error occurred while loading resource json {}:{}",id.toString(),e);
            }

        }
        return block_counter.getCount();
    }
    /**
     * Follows the same steps for the itemgroup folder. Only the namespace is set from the id; no
     * name is derived from the file name. The counter ticks before the ItemGroupObject is built
     * and added, so a group that fails at that stage has still been counted.
     */
    private static int apply_itGroups(@NotNull class_3300 manager){
        Counter group_counter = new Counter();
        for (Map.Entry<class_2960, class_3298> id : manager.method_14488("itemgroup", (location)->location.method_12832().endsWith(".json")).entrySet()) {
            try{
                Stream<class_3298> stream = manager.method_14486(id.getKey()).stream();
                List<class_3298> rsc_list = stream.toList();
                if (adm.debug && adm.debug_level > 0) LOGGER.info("rsc {}",rsc_list);
                BufferedReaderRead reader = new BufferedReaderRead();
                String json = reader.read(rsc_list.getFirst().method_43039());
                class_2960 identifier = id.getKey();
                String namespace = identifier.method_12836();
                String path = identifier.method_12832();
                if (adm.debug && adm.debug_level >= 3) LOGGER.info(json);
                ItemGroupData itemGroupData = ItemGroupData.convert(json);
                if (itemGroupData == null) {
                    LOGGER.error("Error occurred while converting json {}", id);
                    continue;
                }
                itemGroupData.setNamespace(namespace);
                GetItemGroupData.addItemGroupData(itemGroupData);
                group_counter.count();
                ItemGroupObject itemGroupObject = new ItemGroupObject(itemGroupData, identifier);
                admItemGroupManager.addItemGroup(itemGroupObject);
                if (itemGroupObject.isOK()){
                    LOGGER.info("<Advanced Datapack Mod> Added itemgroup : {}", identifier);
                } else {
                    LOGGER.warn("<Advanced Datapack Mod> Failed to add itemgroup : {}", identifier);
                }
                if (adm.debug && adm.debug_level > 0) LOGGER.info("item_group: id : {}, path : {}", identifier,path);
                stream.close();
            } catch (RegisteredException e) {
                LOGGER.warn("ItemGroup {} already registered!", id.getKey());
            } catch (Exception e) {
                LOGGER.error("Error occurred while loading resource json {}:{}",id.toString(),e);
            }
        }
        return group_counter.getCount();
    }
}
