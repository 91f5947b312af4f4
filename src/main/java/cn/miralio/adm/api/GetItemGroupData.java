/*
 * Keeps item groups as JSON text in one static list shared by all callers: addItemGroupData
 * serializes each ItemGroupData with Gson and appends it, and clearGroupData empties the list.
 */
package cn.miralio.adm.api;

import cn.miralio.adm.itemgroup_object.ItemGroupData;
import cn.miralio.adm.utils.DoNotCall;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品组数据存储器
 */
public class GetItemGroupData {
    private static List<String> itemgroup_data_list = new ArrayList<>();
    /**
     * 向存储器中添加新的物品组数据
     * @param itemgroup_data ItemGroupData物品组实例
     */
    @DoNotCall
    public static void addItemGroupData(ItemGroupData itemgroup_data) {
        Gson gson = new Gson();
        String json = gson.toJson(itemgroup_data);
        itemgroup_data_list.add(json);
    }

    public static List<String> getItemgroup_data_list() {
        return itemgroup_data_list;
    }

    /**
     * 清空存储器中的所有物品组数据
     */
    public static void clearGroupData() {
        itemgroup_data_list.clear();
    }

    /**
     * 获取所有物品组的数据
     * @return JSON字符串
     */
    public static String getAllData() {
        Gson gson = new Gson();
        // The list of strings is serialized again, so the result is a JSON array of strings, each
        // holding one group's escaped JSON; duplicate adds stay as separate entries.
        return gson.toJson(getItemgroup_data_list());
    }
}
