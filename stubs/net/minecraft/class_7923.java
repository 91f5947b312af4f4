// Stand-in for Minecraft's Registries (class_7923): the registries the mod reads and adds to, holding
// the vanilla entries that it touches.
package net.minecraft;

public final class class_7923 {
    public static final class_2370<class_2248> field_41175 = new class_2370<>(class_7924.field_41254, class_2960.method_60654("air"));
    public static final class_2370<class_1792> field_41178 = new class_2370<>(class_7924.field_41197, class_2960.method_60654("air"));
    public static final class_2370<class_1291> field_41174 = new class_2370<>(class_5321.method_29180(class_2960.method_60654("mob_effect")), null);
    public static final class_2370<class_1761> field_44687 = new class_2370<>(class_5321.method_29180(class_2960.method_60654("item_group")), null);

    static {
        for (String effect : ("speed slowness haste mining_fatigue strength instant_health instant_damage jump_boost nausea"
                + " regeneration resistance fire_resistance water_breathing invisibility blindness night_vision hunger"
                + " weakness poison wither health_boost absorption saturation glowing levitation luck unluck slow_falling"
                + " conduit_power dolphins_grace bad_omen hero_of_the_village darkness trial_omen raid_omen wind_charged"
                + " weaving oozing infested").split(" ")) {
            field_41174.add(class_2960.method_60654(effect), new class_1291());
        }
        // As the game's bootstrap does, the vanilla blocks and items are registered before anything else.
        Object[] vanilla = {class_2246.field_10124, class_1802.field_8162};
    }
}
