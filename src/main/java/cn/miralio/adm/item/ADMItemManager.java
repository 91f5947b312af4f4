/*
 * Keeps a list of ItemObject entries and searches it in order, so every lookup by ADMItem,
 * identifier, or namespace and name returns the first match, or null if there is none. Nothing
 * rejects duplicates, so a later entry with the same key is hidden from these lookups. Each
 * removal first calls the entry's remove, which disables its game item through ModItems, and only
 * then drops it from the list. getItems hands out the live list itself.
 */
package cn.miralio.adm.item;

import cn.miralio.adm.item_object.ItemObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class ADMItemManager {
    public List<ItemObject> itemList = new ArrayList<>();

    public void addItem(ItemObject item) {
        itemList.add(item);
    }

    public void clearItems() {
        itemList.clear();
    }

    public List<ItemObject> getItems() {
        return itemList;
    }

    public boolean hasItem(ADMItem admItem) {
        for (ItemObject item : itemList) {
            if (item.getItem().equals(admItem)) {
                return true;
            }
        }
        return false;
    }

    public ItemObject getItem(ADMItem admItem) {
        for (ItemObject item : itemList) {
            if (item.getItem().equals(admItem)) {
                return item;
            }
        }
        return null;
    }

    public List<String> getAllItemNames() {
        List<String> itemNames = new ArrayList<>();
        for (ItemObject item : itemList) {
            // Each name is joined as namespace, colon, path. For an entry with namespace "mymod"
            // and path "ruby", this gives "mymod:ruby".
            itemNames.add(item.getNamespace() + ":" + item.getIdentifier().method_12832());
        }
        return itemNames;
    }

    public ItemObject getItem(class_2960 identifier) {
        for (ItemObject item : itemList) {
            // Both namespace and path must match, because whole identifiers are compared.
            if (item.getIdentifier().equals(identifier)) {
                return item;
            }
        }
        return null;
    }

    public ItemObject getItem(String namespace, String itemName) {
        for (ItemObject item : itemList) {
            if (item.getIdentifier().method_12836().equals(namespace) && item.getIdentifier().method_12832().equals(itemName)) {
                return item;
            }
        }
        return null;
    }

    public List<ItemObject> getItemsByNamespace(String namespace) {
        List<ItemObject> items = new ArrayList<>();
        for (ItemObject item : itemList) {
            if (item.getIdentifier().method_12836().equals(namespace)) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Does nothing when no item matches.
     */
    public void removeItem(class_2960 identifier) {
        ItemObject itemToRemove = getItem(identifier);
        if (itemToRemove == null) return;
        itemToRemove.remove();
        // List.remove drops only the first equal entry, whereas the namespace-and-name overload
        // below removes every matching entry even though it calls remove on only the first one.
        itemList.remove(itemToRemove);
    }

    public void removeItem(String namespace, String itemName) {
        ItemObject itemToRemove = getItem(namespace, itemName);
        if (itemToRemove == null) return;
        itemToRemove.remove();
        itemList.removeIf(item -> item.getIdentifier().method_12836().equals(namespace) && item.getIdentifier().method_12832().equals(itemName));
    }

    public boolean removeItem(@NotNull ItemObject item) {
        // The && means the list is changed only if remove reports success. The result is false
        // when the entry was not in the list.
        return item.remove() &&
        itemList.remove(item);
    }
}
