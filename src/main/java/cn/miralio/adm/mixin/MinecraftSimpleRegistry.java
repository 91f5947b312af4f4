/*
 * Cancels class_2370's freeze at its head for the item and block registries and returns the
 * registry itself as the result, so the original freeze body does not run for them. Other
 * registries freeze normally; the debug checks only add a trace and logging.
 */
package cn.miralio.adm.mixin;

import cn.miralio.adm.AdvancedDatapackMod;
import cn.miralio.adm.adm;
import cn.miralio.adm.utils.PrintTrace;

import java.util.Objects;

import net.minecraft.class_2370;
import net.minecraft.class_2378;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2370.class)
public class MinecraftSimpleRegistry {

    @Inject(at = @At("HEAD"), method = "freeze", cancellable = true)
    private <T> void init(CallbackInfoReturnable<class_2378<T>> cir) {
        // The trace needs debug on and debug_level at least 3; the info line needs any level above
        // 0.
        if (adm.debug && adm.debug_level >= 3) {
            PrintTrace.print();
        }
        if (adm.debug && adm.debug_level > 0) {
            AdvancedDatapackMod.LOGGER.info("MinecraftSimpleRegistry init called");
        }
        if (
                Objects.equals(((class_2370) (Object) this).method_46765().toString(), "ResourceKey[minecraft:root / minecraft:item]")
                    || Objects.equals(((class_2370) (Object) this).method_46765().toString(), "ResourceKey[minecraft:root / minecraft:block]")
        ) {
            AdvancedDatapackMod.LOGGER.debug("<Advanced Datapack Mod> Item Registry freeze called");

            // 直接禁用freeze调用
            class_2370<T> registry = (class_2370<T>)(Object) this;
            // Setting the return value keeps callers of freeze getting the registry back even
            // though the body is skipped.
            cir.setReturnValue(registry);
            cir.cancel();

        }
    }

}
