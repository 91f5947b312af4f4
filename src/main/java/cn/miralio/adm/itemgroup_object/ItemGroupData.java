/*
 * Plain data holder that Gson fills from JSON describing an item group: namespace, name, display
 * name, icon id and a list of item id strings. The alternate names let several spellings of each
 * key map onto the same field, and fields missing from the JSON keep their initializer defaults.
 */
package cn.miralio.adm.itemgroup_object;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupData {
    private String namespace = "minecraft";
    @SerializedName(value = "item_group_name"
            , alternate = {"itemGroupName", "item-group-name", "itemgroupname", "group_name", "groupName", "group-name", "name"}
    )
    private String itemGroupName = "unknown";
    @SerializedName(value = "display_name", alternate = {"displayName", "display-name", "displayname"})
    private String displayName = String.format("itemGroup.%s", itemGroupName);
    private String icon = "minecraft:stone";

    @SerializedName(value = "items", alternate = {"item", "item_list", "itemList", "item-list","items_list", "itemsList", "items-list"})
    private List<String> items = new ArrayList<>();

    public String getItemGroupName() {
        return itemGroupName;
    }

    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<String> getItems() {
        return items;
    }

    public static ItemGroupData convert(String json) {
        // Malformed JSON makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(json, ItemGroupData.class);
    }

}
