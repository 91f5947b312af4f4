/*
 * Sends the mod-ping payload from the client: init() pushes the shared modping_payload through
 * ClientPlayNetworking, and the overload taking a class_634 and a class_310 ignores both and just
 * calls init().
 */
package cn.miralio.adm.network;

import cn.miralio.adm.adm;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_634;

@Environment(EnvType.CLIENT)
public class ClientModNetworking {
    /**
     * One shared instance holding adm.VERSION is reused for every ping sent.
     */
    public static ADMC2S_MODPING_Payload modping_payload = new ADMC2S_MODPING_Payload(adm.VERSION);
    public static void init(){
        ClientPlayNetworking.send(modping_payload);
    }
    public static void init(class_634 clientPlayNetworkHandler, class_310 minecraftClient) {
        init();

}}
