/*
 * Cancels assertNotFrozen at its head on every class_2370, not only the item and block registries,
 * so its body never runs; each call logs a debug line.
 */
package cn.miralio.adm.mixin;

import cn.miralio.adm.AdvancedDatapackMod;

import net.minecraft.class_2370;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2370.class)
public class SkipAssertNotFrozenMixin {

    @Inject(method = "assertNotFrozen", at = @At("HEAD"), cancellable = true)
    private void onAssertNotFrozen(CallbackInfo ci) {
        AdvancedDatapackMod.LOGGER.debug("<Advanced Datapack Mod> Skipping assertNotFrozen check in SimpleRegistry");

        ci.cancel(); // 跳过原方法逻辑
    }

}
