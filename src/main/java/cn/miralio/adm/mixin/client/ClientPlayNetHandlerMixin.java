/*
 * Hooks the start of onGameJoin in class_634 on the client side only, so the init handler runs
 * before that method's own body each time it is called.
 */
package cn.miralio.adm.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetHandlerMixin {
    @Inject(method = "onGameJoin", at = @At("HEAD"))
    private void init(CallbackInfo info) {
    }
}
