/*
 * Game item that can be switched off at run time and that reports its uses to the mod's event
 * system. When disabled, method_7836 logs a warning, empties the held stack if clearOnUse is set,
 * and returns field_5814. Otherwise it finds its ItemObject through adm.admItemManager, sends that
 * object's use event with the user as source, and returns field_5814 if the event was cancelled,
 * or defers to the superclass. The three constructors differ only in which block they hand to the
 * superclass.
 */
package cn.miralio.adm.item;

import cn.miralio.adm.AdvancedDatapackMod;
import cn.miralio.adm.adm;
import cn.miralio.adm.api.event.ADMContextBuilder;
import cn.miralio.adm.event.ADMActionResult;
import cn.miralio.adm.item_object.ItemObject;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ADMItem extends class_1747 {
    private boolean enabled = true;
    private boolean clearOnUse = false;
    @SuppressWarnings("FieldCanBeLocal")
    private boolean isBlockItem = false;
    private ItemObject itemObject = null;

    public ADMItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    public ADMItem(class_1792.class_1793 settings) {
        // With no block given, the superclass receives the block registry entry looked up by the
        // id "minecraft:air".
        super(class_7923.field_41175.method_63535(class_2960.method_60654("minecraft:air")), settings);
    }

    public ADMItem(SupportedADMItemGen gen) {
        super(gen.getBlock(), gen.getSettings());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setClearOnUse(boolean clearOnUse) {
        this.clearOnUse = clearOnUse;
    }

    public boolean getClearOnUse() {
        return clearOnUse;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!enabled) {
            AdvancedDatapackMod.LOGGER.warn("<Advanced Datapack Mod> {} tried to use a disabled item: {}", user.method_5477().getString(), this);
            // clearOnUse only acts on this disabled path, so an enabled item never loses its stack
            // here.
            if (clearOnUse) {
                class_1799 stack = user.method_5998(hand);
                stack.method_7934(stack.method_7947());
            }
            return class_1269.field_5814;
        }
        // Every use fires the use event, which may cancel the action. The ItemObject is looked up
        // on the first use.
        if (itemObject == null) {
            // The result is cached in the field. If the manager has no matching entry it stays
            // null and the lookup runs again on the next use, with no event sent.
            itemObject = adm.admItemManager.getItem(this);
        }
        if (itemObject != null) {
            // The context carries only the using entity as its source; world and hand are not
            // passed to the event.
            ADMActionResult result = adm.admEventManager.sendEvent(itemObject.getUseItemEvent(), new ADMContextBuilder().setSource(user).build());
            if (result.isCancelled()) {
                return class_1269.field_5814;
            }
        }
        return super.method_7836(world, user, hand);
    }

    /**
     * Use on an entity fires no event. When enabled, it returns field_5811 without calling the
     * superclass.
     */
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (!enabled) {
            AdvancedDatapackMod.LOGGER.warn("<Advanced Datapack Mod> {} tried to use a disabled item on entity: {}", user.method_5477().getString(), this);
            if (clearOnUse) {
                stack.method_7934(stack.method_7947());
            }
            return class_1269.field_5814;
        }
        return class_1269.field_5811;
    }
}
