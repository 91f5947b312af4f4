/*
 * Carries one string as a payload identified by adm.ADM_BlockDATAPACK_PACKET_ID, with CODEC
 * reading and writing it through class_9135.field_48554, data() and the constructor.
 * ServerModNetworking.send_block wraps each block string in one of these.
 */
package cn.miralio.adm.network;

import cn.miralio.adm.adm;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

@Deprecated
public record ADMS2C_BlockDATAPACK_Payload(String data) implements class_8710 {
    public static final class_8710.class_9154<ADMS2C_BlockDATAPACK_Payload> ID = new class_8710.class_9154<>(adm.ADM_BlockDATAPACK_PACKET_ID);
    public static final class_9139<class_9129, ADMS2C_BlockDATAPACK_Payload> CODEC = class_9139.method_56434(class_9135.field_48554, ADMS2C_BlockDATAPACK_Payload::data, ADMS2C_BlockDATAPACK_Payload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
