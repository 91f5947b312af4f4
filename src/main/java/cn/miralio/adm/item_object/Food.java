package cn.miralio.adm.item_object;

import java.util.ArrayList;
import java.util.List;

/**
 * Food data filled by Gson. Fields absent from the JSON keep Java defaults (false, 0, 0.0), and
 * effects an empty list. Each effects row is read by FoodEffects as [name, duration, amplifier].
 */
public class Food {
    private boolean canAlwaysEat;
    private int nutrition;
    private List<List<Object>> effects = new ArrayList<>();
    private float saturation;

    public Food() {
    }

    public boolean canAlwaysEat() {
        return this.canAlwaysEat;
    }

    public void setCanAlwaysEat(boolean canAlwaysEat) {
        this.canAlwaysEat = canAlwaysEat;
    }

    public int getNutrition() {
        return nutrition;
    }

    public void setNutrition(int nutrition) {
        this.nutrition = nutrition;
    }

    public List<List<Object>> getEffects() {
        return effects;
    }

    public void setEffects(List<List<Object>> effects) {
        this.effects = effects;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
