/*
 * Declares the packet type SEND_DATAPACK_PACKET, which ADMS2C_DATAPACK_Packet returns from
 * method_65080.
 */
package cn.miralio.adm.network;

import net.minecraft.class_2596;
import net.minecraft.class_2598;
import net.minecraft.class_2896;
import net.minecraft.class_2960;
import net.minecraft.class_9145;

public class DataPackets {
    public static final class_9145<class_2596<class_2896>> SEND_DATAPACK_PACKET = s2c("send_datapack_packet");
    /**
     * The raw constructor call lets one result be returned as class_9145<T> for whatever T the
     * caller expects, through an unchecked conversion.
     */
    private static <T extends class_2596<class_2896>> class_9145<T> s2c(String id) {
        return new class_9145(class_2598.field_11942, class_2960.method_60655("adm", id));
    }
}
