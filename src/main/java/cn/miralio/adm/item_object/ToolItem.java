/*
 * Maps a Tool definition onto item settings. toolitemSettings first sets durability with
 * method_7895. It then calls one of five methods, chosen by the type string "pickaxe", "axe",
 * "shovel", "sword" or "hoe", passing the material, attack damage and attack speed.
 * convertToToolMaterial maps level strings to class_9886 constants.
 */
package cn.miralio.adm.item_object;

import cn.miralio.adm.AdvancedDatapackMod;

import java.util.Objects;

import net.minecraft.class_1792;
import net.minecraft.class_9886;

public class ToolItem {

    public static class_1792.class_1793 toolitemSettings(class_1792.class_1793 settings, Tool tool) {
        if (tool == null) {
            return null;
        }
        // Objects.equals lets a null type fall through every branch without an exception.
        if (Objects.equals(tool.getType(), "pickaxe")) {
            return settings.method_7895(tool.getDurability()).method_66330(convertToToolMaterial(tool), tool.getAttackDamage(), tool.getAttackSpeed());
        } else if (Objects.equals(tool.getType(), "axe")) {
            return settings.method_7895(tool.getDurability()).method_67190(convertToToolMaterial(tool), tool.getAttackDamage(), tool.getAttackSpeed());
        } else if (Objects.equals(tool.getType(), "shovel")) {
            return settings.method_7895(tool.getDurability()).method_67193(convertToToolMaterial(tool), tool.getAttackDamage(), tool.getAttackSpeed());
        } else if (Objects.equals(tool.getType(), "sword")) {
            return settings.method_7895(tool.getDurability()).method_66333(convertToToolMaterial(tool), tool.getAttackDamage(), tool.getAttackSpeed());
        } else if (Objects.equals(tool.getType(), "hoe")) {
            return settings.method_7895(tool.getDurability()).method_67192(convertToToolMaterial(tool), tool.getAttackDamage(), tool.getAttackSpeed());
        }
        // For any type other than the five, the settings come back untouched, and durability is
        // not applied either.
        return settings;
    }

    public static class_9886 convertToToolMaterial(Tool tool) {
        if (tool == null) {
            return null;
        }
        // A switch on a null level string throws NullPointerException. An unknown level logs a
        // warning and yields null, which the caller passes on as the material.
        return switch (tool.getLevel()) {
            case "wood" -> class_9886.field_52585;
            case "stone" -> class_9886.field_52586;
            case "iron" -> class_9886.field_52587;
            case "gold" -> class_9886.field_52589;
            case "diamond" -> class_9886.field_52588;
            case "netherite" -> class_9886.field_52590;
            default -> {
                AdvancedDatapackMod.LOGGER.warn("Unknown tool level: {}", tool.getLevel());
                yield null;
            }
        };
    }
}
