/*
 * Keeps an in-memory, insertion-ordered list of ItemGroupObject entries and looks them up by
 * identifier, by namespace plus name, by namespace, or by the class_1761 they wrap. Every lookup
 * is a linear scan that returns the first match, so if two entries share a key only the earlier
 * one is found. Removal calls the entry's own remove() before dropping it from the list, and
 * clearing does the same for each entry.
 */
package cn.miralio.adm.itemgroup;

import cn.miralio.adm.itemgroup_object.ItemGroupObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class ADMItemGroupManager {
    /**
     * Public and handed out by getItemGroups as the same list, so callers can change it directly
     * without going through remove().
     */
    public List<ItemGroupObject> itemGroupList = new ArrayList<>();

    public void addItemGroup(ItemGroupObject itemGroup) {
        itemGroupList.add(itemGroup);
    }

    public void clearItemGroups() {
        // clear需要运行item group的remove方法
        for (ItemGroupObject itemGroupObject : itemGroupList) {
            itemGroupObject.remove();
        }
        itemGroupList.clear();
    }

    public List<ItemGroupObject> getItemGroups() {
        return itemGroupList;
    }

    public boolean hasItemGroup(class_1761 itemGroup) {
        for (ItemGroupObject itemGroupO : itemGroupList) {
            // A fully constructed ItemGroupObject never has a null group here, because its
            // constructor throws when registration returns null.
            if (itemGroupO.getItemGroup().equals(itemGroup)) {
                return true;
            }
        }
        return false;
    }

    public List<String> getDisplayNames(String displayName) {
        List<String> displayNameList = new ArrayList<>();
        // Gives each entry's display name in list order, keeping duplicates; an empty manager
        // gives an empty list.
        for (ItemGroupObject itemGroupO : itemGroupList) {
            displayNameList.add(itemGroupO.getItemGroupData().getDisplayName());
        }
        return displayNameList;
    }

    @Override
    public String toString() {
        return "ADMItemGroupManager{" +
                "itemGroupList=" + itemGroupList +
                '}';
    }

    public List<String> getAllItemGroupNames() {
        List<String> itemGroupNames = new ArrayList<>();
        for (ItemGroupObject itemGroupObject : itemGroupList) {
            // Each name is the entry's toString, such as "<itemgroup adm: itemGroup.tools>", not
            // the bare group name.
            itemGroupNames.add(itemGroupObject.toString());
        }
        return itemGroupNames;
    }

    public ItemGroupObject getItemGroup(class_2960 identifier) {
        for (ItemGroupObject itemGroup : itemGroupList) {
            if (itemGroup.getIdentifier().equals(identifier)) {
                return itemGroup;
            }
        }
        return null;
    }

    public ItemGroupObject getItemGroup(String namespace, String itemGroupName) {
        for (ItemGroupObject itemGroupObject : itemGroupList) {
            if (itemGroupObject.getIdentifier().method_12836().equals(namespace) && itemGroupObject.getIdentifier().method_12832().equals(itemGroupName)) {
                return itemGroupObject;
            }
        }
        return null;
    }

    public List<ItemGroupObject> getItemGroupsByNamespace(String namespace) {
        List<ItemGroupObject> itemgroups = new ArrayList<>();
        for (ItemGroupObject itemGroupObject : itemGroupList) {
            if (itemGroupObject.getIdentifier().method_12836().equals(namespace)) {
                itemgroups.add(itemGroupObject);
            }
        }
        return itemgroups;
    }

    public void removeItemGroup(class_2960 identifier) {
        ItemGroupObject groupToRemove = getItemGroup(identifier);
        if (groupToRemove == null) return;
        groupToRemove.remove();
        // ItemGroupObject does not override equals, so this drops exactly the instance found
        // above.
        itemGroupList.remove(groupToRemove);
    }

    public void removeItemGroup(String namespace, String itemGroupName) {
        ItemGroupObject groupToRemove = getItemGroup(namespace, itemGroupName);
        if (groupToRemove == null) return;
        groupToRemove.remove();
        // removeIf drops every entry matching both parts, not only the one whose remove() was
        // called.
        itemGroupList.removeIf(itemGroupObject -> itemGroupObject.getIdentifier().method_12836().equals(namespace) && itemGroupObject.getIdentifier().method_12832().equals(itemGroupName));
    }

    public boolean removeItemGroup(@NotNull ItemGroupObject itemGroupObject) {
        // Because && short-circuits, the entry leaves the list only if its remove() returns true.
        return itemGroupObject.remove() && itemGroupList.remove(itemGroupObject);
    }

}
