/*
 * Runs at the start of class_2370's freeze and, for the item, block and item_group registries
 * only, sets the private frozen field back to false by reflection. Registries are picked by
 * comparing the key's toString with fixed strings. If the field cannot be found or set, the error
 * is logged and freeze goes on.
 */
package cn.miralio.adm.mixin;

import cn.miralio.adm.AdvancedDatapackMod;
import cn.miralio.adm.adm;

import java.lang.reflect.Field;
import java.util.Objects;

import net.minecraft.class_2370;
import net.minecraft.class_2378;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2370.class)
public class MinecraftRegistryMixin {

    @Inject(at = @At("HEAD"), method = "freeze")
    private <T> void init(CallbackInfoReturnable<class_2378<T>> cir) {
        // 仅处理minecraft:item、minecraft:block和minecraft:item_group
        if (Objects.equals(((class_2370) (Object) this).method_46765().toString(), "ResourceKey[minecraft:root / minecraft:item]")
                || Objects.equals(((class_2370) (Object) this).method_46765().toString(), "ResourceKey[minecraft:root / minecraft:block]")
                || Objects.equals(((class_2370) (Object) this).method_46765().toString(), "ResourceKey[minecraft:root / minecraft:item_group]")
        ) {
            // 强制设置frozen为false
            // 更改私有属性repository.frozen
            class_2370<T> registry = (class_2370<T>)(Object) this;
            try {
                // The field is looked up by the literal name "frozen", so getDeclaredField throws
                // NoSuchFieldException if no field has that name at run time, and the catch below
                // logs it.
                Field field = class_2370.class.getDeclaredField("frozen");
                field.setAccessible(true);
                field.set(registry, false);
                if (adm.debug) {
                    AdvancedDatapackMod.LOGGER.info("<Advanced Datapack Mod> Registry unfrozen");
                }
            } catch (Exception e) {
                AdvancedDatapackMod.LOGGER.error("无法修改frozen", e);
            }
        }
        else {
            // Other registries are left as they are; this branch only logs when debug is on.
            if (adm.debug) {
                AdvancedDatapackMod.LOGGER.info("<Advanced Datapack Mod> {} Registry unfrozen", ((class_2370) (Object) this).method_46765().toString());
            }
        }
    }

}
