/*
 * Carries one string as a payload identified by adm.ADM_ItemDATAPACK_PACKET_ID, coded like the
 * block payload through class_9135.field_48554, data() and the constructor. It also implements
 * class_2596<class_2547>, and ServerModNetworking passes instances both to
 * ServerPlayNetworking.send and directly to class_2535.method_10743.
 */
package cn.miralio.adm.network;

import cn.miralio.adm.adm;

import net.minecraft.class_2547;
import net.minecraft.class_2596;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9145;

@Deprecated
public record ADMS2C_ItemDATAPACK_Payload(String data) implements class_8710, class_2596<class_2547> {
    public static final class_8710.class_9154<ADMS2C_ItemDATAPACK_Payload> ID = new class_8710.class_9154<>(adm.ADM_ItemDATAPACK_PACKET_ID);
    public static final class_9139<class_9129, ADMS2C_ItemDATAPACK_Payload> CODEC = class_9139.method_56434(class_9135.field_48554, ADMS2C_ItemDATAPACK_Payload::data, ADMS2C_ItemDATAPACK_Payload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    @Override
    public class_9145<? extends class_2596<class_2547>> method_65080() {
        return null;
    }

    @Override
    public void method_65081(class_2547 listener) {

    }
}
