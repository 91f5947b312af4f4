/*
 * Turns an ItemGroupData into a registered item group. The constructor fills in a display name,
 * resolves the icon and item ids, then registers through ModItemGroups and throws
 * RegisteredException if that returns null. The resolved ADMItem list is kept here and shared with
 * the registered group's entries callback.
 */
package cn.miralio.adm.itemgroup_object;

import cn.miralio.adm.adm;
import cn.miralio.adm.exception.RegisteredException;
import cn.miralio.adm.item.ADMItem;
import cn.miralio.adm.item_object.ItemObject;
import cn.miralio.adm.itemgroup.ModItemGroups;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class ItemGroupObject {
    private final class_1761 itemGroup;
    private final String namespace;
    private final String itemGroupName;
    /**
     * Stored as passed in rather than built from namespace and name, so lookups by identifier and
     * by namespace plus name rely on different values.
     */
    private final class_2960 identifier;
    private final class_1792 iconItem;
    private final ItemGroupData itemGroupData;
    private final List<ADMItem> items = new ArrayList<>();

    public ItemGroupObject(@NotNull ItemGroupData itemGroupData, @NotNull class_2960 identifier) {
        this.itemGroupData = itemGroupData;
        String displayName = getItemGroupData().getDisplayName();
        // Example: JSON with name "tools" and no display name leaves "itemGroup.unknown", which
        // becomes "itemGroup.tools" here; an explicit display name is kept.
        if (Objects.equals(displayName, "itemGroup.unknown")) {
            getItemGroupData().setDisplayName(String.format("itemGroup.%s", itemGroupData.getItemGroupName()));
        }
        this.namespace = itemGroupData.getNamespace();
        this.itemGroupName = itemGroupData.getItemGroupName();
        this.identifier = identifier;
        // The icon string must parse as an identifier.
        iconItem = class_7923.field_41178.method_63535(class_2960.method_60654(itemGroupData.getIcon()));
        // 物品组列出的 ADM 物品；找不到的 id 不加入
        for (String id : itemGroupData.getItems()) {
            // Each id goes through adm.admItemManager, so items must already be known to that
            // manager when this group is built.
            ItemObject itemObject = adm.admItemManager.getItem(class_2960.method_12829(id));
            if (itemObject != null) {
                items.add(itemObject.getItem());
            }
        }
        // Must stay last, because register reads namespace, name, data, icon item and items from this
        // object.
        itemGroup = ModItemGroups.register(this);
        if (itemGroup == null) {
            // The message uses toString, which reads namespace and item group data, both already
            // set by this point.
            throw new RegisteredException("Failed to register itemGroup: %s".formatted(this.toString()));
        }
    }

    @Override
    public String toString() {
        return "<itemgroup %s: %s>".formatted(getNamespace(), getItemGroupData().getDisplayName());
    }

    public String getNamespace() {
        return namespace;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public class_1792 getIconItem() {
        return iconItem;
    }

    public class_1761 getItemGroup() {
        return itemGroup;
    }

    public ItemGroupData getItemGroupData() {
        return itemGroupData;
    }

    /**
     * The live list that the group shows, not a copy.
     */
    public List<ADMItem> getItems() {
        return items;
    }

    public boolean remove() {
        return false;
    }

    public boolean isOK() {
        return true;
    }

}
