package cn.miralio.adm.api;

import cn.miralio.adm.block_object.BlockData;
import cn.miralio.adm.utils.DoNotCall;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 方块数据存储器
 */
public class GetBlockData {
    /**
     * Entries are stored already serialized as JSON strings, so getAllData yields an array of
     * escaped JSON texts, not nested objects.
     */
    private static List<String> block_data_list = new ArrayList<>();
    /**
     * 向存储器中添加新的方块数据
     * @param block_data BlockData方块实例
     */
    @DoNotCall
    public static void addBlockData(BlockData block_data) {
        // NaN marks an unset hardness or resistance, so it must be written too
        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        String json = gson.toJson(block_data);
        block_data_list.add(json);
    }

    public static List<String> getBlock_data_list() {
        // Returns the live static list, so changes made by callers alter the store itself.
        return block_data_list;
    }

    /**
     * 清空存储器中所有方块数据
     */
    public static void clearBlockData() {
        block_data_list.clear();
    }

    /**
     * 获取所有方块的数据
     * @return 所有方块的数据（JSON字符串）
     */
    public static String getAllData() {
        Gson gson = new Gson();
        return gson.toJson(getBlock_data_list());
    }
}
