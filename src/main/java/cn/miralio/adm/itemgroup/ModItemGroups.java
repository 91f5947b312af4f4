/*
 * Builds and registers a class_1761 through FabricItemGroup's builder, with an icon item, a
 * translatable title and an entries callback that lists enabled ADMItem values. When the shared
 * manager already holds a group with the same namespace and name, nothing is built and null is
 * returned; ItemGroupObject treats that null as failure.
 */
package cn.miralio.adm.itemgroup;

import cn.miralio.adm.adm;
import cn.miralio.adm.item.ADMItem;
import cn.miralio.adm.itemgroup_object.ItemGroupObject;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class ModItemGroups {
    /**
     * Read from adm once, when this class initializes, so a later reassignment of
     * adm.admItemGroupManager is not seen here.
     */
    private static final ADMItemGroupManager admItemGroupManager = adm.admItemGroupManager;
    private ModItemGroups() {
    }
    public static class_1761 register(String namespace, String itemGroupName, String displayName, class_1792 icon_item, List<ADMItem> items) {
        if (admItemGroupManager.getItemGroup(namespace, itemGroupName) == null) {
            // The key comes from itemGroupName alone through method_60654; namespace is used only
            // in the duplicate check above.
            class_5321<class_1761> key = class_5321.method_29179(class_7923.field_44687.method_46765(), class_2960.method_60654(itemGroupName));
            class_1761 itemGroup = FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(icon_item))
                    .method_47321(class_2561.method_43471(displayName))
                    .method_47317((context, entries) -> {
                        for (ADMItem item : items) {
                            // Null entries and items whose getEnabled() is false are left out each
                            // time the entries are collected.
                            if (item == null){
                                continue;
                            }
                            if (item.getEnabled()) {
                                entries.method_45421(item);
                            }
                        }
                    })
                    .method_47324();
            return class_2378.method_39197(class_7923.field_44687, key, itemGroup);
        }
        return null;
    }

    /**
     * The group shows the object's own item list, so items later added to it show up too.
     */
    public static class_1761 register(@NotNull ItemGroupObject itemGroupObject) {
        return register(itemGroupObject.getNamespace(), itemGroupObject.getItemGroupName(), itemGroupObject.getItemGroupData().getDisplayName(), itemGroupObject.getIconItem(), itemGroupObject.getItems());
    }

}
