/*
 * Injects an empty handler at the head of class_8609's sendPacket; with nothing in the body, the
 * packet goes on unchanged.
 */
package cn.miralio.adm.mixin;

import net.minecraft.class_2596;
import net.minecraft.class_8609;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8609.class)
public class SendPacketMixin {

    @Inject(at = @At("HEAD"), method = "sendPacket")
    public void sendPacket(class_2596<?> packet, CallbackInfo ci) {
    }

}
