package cn.miralio.adm.item_object;

/**
 * Tool data filled by Gson. type is pickaxe, axe, shovel, sword or hoe; level is wood, stone, iron,
 * gold, diamond or netherite. ToolItem turns it into item settings.
 */
public class Tool {
    private String type;
    private String level;
    private int durability;
    private float attackDamage;
    private float attackSpeed;

    public Tool() {
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public int getDurability() {
        return durability;
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
