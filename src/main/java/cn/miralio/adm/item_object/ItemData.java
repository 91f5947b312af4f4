/*
 * Holds one item definition parsed from JSON by convert, which uses a default Gson instance that
 * maps JSON keys onto fields of the same name. Keys missing from the JSON leave food, tool and
 * replace null, and leave namespace and itemName at their "minecraft" and "air" initial values.
 */
package cn.miralio.adm.item_object;

import com.google.gson.Gson;

public class ItemData {
    private Food food;
    private Tool tool;
    private String replace;
    private String namespace = "minecraft";
    private String itemName = "air";

    public ItemData() {
    }

    public Food getFood() {
        return this.food;
    }

    public void setFood(Food food) {
        this.food = food;
    }

    public Tool getTool() {
        return tool;
    }

    public void setTool(Tool tool) {
        this.tool = tool;
    }

    public String getReplace() {
        return replace;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }

    public static ItemData convert(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, ItemData.class);
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
