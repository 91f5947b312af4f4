/*
 * Holds the optional properties of one block, filled from JSON by Gson and read by BlockObject to
 * build block settings. NaN, -1 and false act as "not set" markers, so a JSON file only needs the
 * keys it changes.
 */
package cn.miralio.adm.block_object;

import com.google.gson.Gson;

public class BlockData {
    /**
     * NaN means no hardness was given; BlockObject skips NaN values, so NaN is the only way to
     * leave hardness at the settings default.
     */
    private double hardness = Double.NaN;
    private double resistance = Double.NaN;
    /**
     * Negative means no light level; BlockObject applies only values of 0 or more.
     */
    private int lightLevel = -1;
    private String replace = null;
    private boolean requireTool = false;
    private boolean hasItem = false;
    private boolean replaceable = false;

    // path
    private String namespace = "minecraft";
    /**
     * BlockObject takes its namespace and name from the resource id it is given, not from these
     * two fields.
     */
    private String blockName = "air";

    public double getHardness() {
        return hardness;
    }

    public double getResistance() {
        return resistance;
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public String getReplace() {
        return replace;
    }

    public boolean isRequireTool() {
        return requireTool;
    }

    public boolean isHasItem() {
        return hasItem;
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    public void setHardness(double hardness) {
        this.hardness = hardness;
    }

    public void setResistance(double resistance) {
        this.resistance = resistance;
    }

    public void setLightLevel(int lightLevel) {
        this.lightLevel = lightLevel;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }

    public void setRequireTool(boolean requireTool) {
        this.requireTool = requireTool;
    }

    public void setHasItem(boolean hasItem) {
        this.hasItem = hasItem;
    }

    public void setReplaceable(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getNamespace() {
        return namespace;
    }

    /**
     * Gson uses the implicit no-arg constructor, so keys missing from the JSON keep the field
     * defaults above; malformed JSON makes Gson throw.
     */
    public static BlockData convert(String json) {
        return new Gson().fromJson(json, BlockData.class);
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }
}
