/*
 * At the start of class_3248's onHello, prints the connection to standard output and passes a new
 * ADMS2C_DATAPACK_Packet to the connection's method_10743. The injection is not cancellable, so
 * onHello then runs as usual.
 */
package cn.miralio.adm.mixin;

import cn.miralio.adm.network.packet.ADMS2C_DATAPACK_Packet;

import net.minecraft.class_2535;
import net.minecraft.class_2915;
import net.minecraft.class_3248;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3248.class)
public abstract class ServerLoginNetworkHandlerOnHelloMixin {
    /**
     * Shadows the handler's own final connection field, so the packet goes to the connection this
     * handler owns.
     */
    @Shadow
    @Final
    private class_2535 connection;

    @Inject(method = "onHello", at = @At("HEAD"), cancellable = false)
    private void onOnHello(class_2915 packet, CallbackInfo ci) {
        System.out.println("[Mixin] onHello 被调用！当前连接: " + connection);
        connection.method_10743(new ADMS2C_DATAPACK_Packet("123"));
    }
}
