// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793), which keep what they are given.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        // The game throws here when the settings carry no key; in this stub that shows up only
        // later, in method_7876.
        this.settings = settings;
    }

    /** use */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Consumables are never eaten here; the game's use starts consuming an item that has a
        // consumable component.
        return class_1269.field_5811;
    }

    /** useOnEntity */
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** getTranslationKey: item.namespace.path, from the key in the settings */
    public String method_7876() {
        class_2960 id = settings.key.method_29177();
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    /** getName */
    public class_2561 method_63680() {
        return class_2561.method_43471(method_7876());
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        public class_5321<class_1792> key;
        public class_4174 food;
        public class_10124 consumable;
        public int maxCount = 64;
        public int maxDamage;
        public String tool;
        public class_9886 material;
        public float attackDamage;
        public float attackSpeed;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_62833(class_4174 food, class_10124 consumable) {
            this.food = food;
            this.consumable = consumable;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
            return tool("pickaxe", material, attackDamage, attackSpeed);
        }

        public class_1793 method_67190(class_9886 material, float attackDamage, float attackSpeed) {
            return tool("axe", material, attackDamage, attackSpeed);
        }

        public class_1793 method_67193(class_9886 material, float attackDamage, float attackSpeed) {
            return tool("shovel", material, attackDamage, attackSpeed);
        }

        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            return tool("sword", material, attackDamage, attackSpeed);
        }

        public class_1793 method_67192(class_9886 material, float attackDamage, float attackSpeed) {
            return tool("hoe", material, attackDamage, attackSpeed);
        }

        /** As in the game, the material applies its settings, so a null material throws. */
        private class_1793 tool(String tool, class_9886 material, float attackDamage, float attackSpeed) {
            // In the game the material also sets durability, and with it a stack size of one; here
            // maxDamage and maxCount stay as they were.
            this.tool = tool;
            this.material = java.util.Objects.requireNonNull(material, "material");
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
            return this;
        }
    }
}
