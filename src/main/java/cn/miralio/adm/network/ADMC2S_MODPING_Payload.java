/*
 * Carries one int as a payload identified by adm.MOD_PING_PACKET_ID; CODEC writes and reads it
 * with class_9135.field_49675 through data() and the canonical constructor, and method_56479 hands
 * back the shared ID. ClientModNetworking sends one holding adm.VERSION.
 */
package cn.miralio.adm.network;

import cn.miralio.adm.adm;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

@Deprecated
public record ADMC2S_MODPING_Payload(int data) implements class_8710 {
    public static final class_8710.class_9154<ADMC2S_MODPING_Payload> ID = new class_8710.class_9154<>(adm.MOD_PING_PACKET_ID);
    public static final class_9139<class_9129, ADMC2S_MODPING_Payload> CODEC = class_9139.method_56434(class_9135.field_49675, ADMC2S_MODPING_Payload::data, ADMC2S_MODPING_Payload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
