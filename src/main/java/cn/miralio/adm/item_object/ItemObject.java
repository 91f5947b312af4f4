package cn.miralio.adm.item_object;

import cn.miralio.adm.AdvancedDatapackMod;
import cn.miralio.adm.adm;
import cn.miralio.adm.event.ADMEvent;
import cn.miralio.adm.event.ADMEventActionId;
import cn.miralio.adm.item.ADMItem;
import cn.miralio.adm.item.ModItems;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class ItemObject {
    private ADMItem item;

    private final String namespace;

    private final String itemName;

    private final class_2960 identifier;

    private final ItemData itemData;

    private final ADMEvent useItemEvent;

    /**
     * Ties one item definition to a registered ADMItem and to its own use event. The constructor
     * cleans the resource path into an item name, registers the item, builds the identifier from
     * the namespace and that cleaned name, and registers useItemEvent with adm.admEventManager.
     * ADMItem.method_7836 later finds this object through ADMItemManager and sends that event.
     * remove and isOK both work through ModItems' disabled list.
     */
    public ItemObject(ItemData itemData, @NotNull class_2960 identifier) {
        this.useItemEvent = new ADMEvent(null, ADMEventActionId.of("item.use#"), List.of(), null);
        this.namespace = identifier.method_12836();
        // Every occurrence of both substrings is removed, so the path "item/ruby.json" becomes
        // "ruby".
        this.itemName = identifier.method_12832().replace(".json", "").replace("item/", "");
        this.itemData = itemData;
        // registerItem runs before identifier is assigned, so it must build its id from namespace
        // and itemName only.
        this.item = registerItem();
        this.identifier = class_2960.method_60655(this.namespace, this.itemName);
        adm.admEventManager.registerEvent(this.useItemEvent);
    }


    private ADMItem registerItem() {
        AdvancedDatapackMod.LOGGER.info("<Advanced Datapack Mod> Registering item: {}:{}", namespace, itemName);
        // The branch depends on which of food and tool are present. With both present, the food
        // settings are passed into ToolItem.toolitemSettings; with neither, plain settings are
        // used.
        if (itemData.getFood() != null && itemData.getTool() == null) {
            this.item = ModItems.register(namespace, itemName, ADMItem::new,
                    new class_1792.class_1793().method_62833(new class_4174(itemData.getFood().getNutrition(), itemData.getFood().getSaturation(), itemData.getFood().canAlwaysEat()),
                            FoodEffects.effects(itemData.getFood().getEffects()))
            );
        } else if (itemData.getTool() != null && itemData.getFood() == null) {
            this.item = ModItems.register(namespace, itemName, ADMItem::new, ToolItem.toolitemSettings(new class_1792.class_1793(), itemData.getTool()));
        } else if (itemData.getTool() != null && itemData.getFood() != null) {
            this.item = ModItems.register(namespace, itemName, ADMItem::new,
                    ToolItem.toolitemSettings(
                            new class_1792.class_1793().method_62833(new class_4174(itemData.getFood().getNutrition(), itemData.getFood().getSaturation(), itemData.getFood().canAlwaysEat()),
                                    FoodEffects.effects(itemData.getFood().getEffects())),
                            itemData.getTool()
                    )
            );
        } else {
            // ModItems.register returns null for an id that is already disabled, in which case
            // item stays null and isOK reports false.
            this.item = ModItems.register(namespace, itemName, ADMItem::new, new class_1792.class_1793());
        }
        return this.item;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public ADMItem getItem() {
        return item;
    }

    public ADMEvent getUseItemEvent() {
        return useItemEvent;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean remove() {
        // This always returns true, so ADMItemManager.removeItem(ItemObject) always goes on to
        // remove the entry from its list.
        ModItems.disableItem(item);
        return true;
    }

    public boolean isOK() {
        if (this.item == null) {
            return false;
        }
        // The result is false when the registry lookup for namespace and itemName gives
        // field_8162, or when the item's id is in ModItems' disabled list.
        return !(class_7923.field_41178.method_63535(class_2960.method_60655(namespace, itemName)) == class_1802.field_8162) && !ModItems.isItemDisabled(this.item);
    }
}
