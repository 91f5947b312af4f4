/*
 * Keeps items as JSON text in one static list: addItemData serializes each ItemData with a default
 * Gson and appends it, clearItemData empties the list, and getAllData serializes the whole list.
 */
package cn.miralio.adm.api;

import cn.miralio.adm.item_object.ItemData;
import cn.miralio.adm.utils.DoNotCall;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品数据存储器
 */
public class GetItemData {
    private static List<String> item_data_list = new ArrayList<>();
    /**
     * 向存储器中添加新的物品数据
     * @param item_data ItemData物品实例
     */
    @DoNotCall
    public static void addItemData(ItemData item_data) {
        Gson gson = new Gson();
        String json = gson.toJson(item_data);
        item_data_list.add(json);
    }

    public static List<String> getItem_data_list() {
        // Returns the live list, not a copy, so changes made by callers alter what getAllData
        // returns.
        return item_data_list;
    }

    /**
     * 清空存储器中所有物品数据
     */
    public static void clearItemData() {
        item_data_list.clear();
    }

    /**
     * 获取所有物品的数据
     * @return 所有物品的数据（JSON字符串）
     */
    public static String getAllData() {
        Gson gson = new Gson();
        return gson.toJson(getItem_data_list());
    }
}
