/*
 * Holds one immutable string tagged with DataPackets.SEND_DATAPACK_PACKET; method_65081 ignores
 * its listener and prints the string to standard output, and getData returns it to other code.
 */
package cn.miralio.adm.network.packet;

import cn.miralio.adm.network.DataPackets;

import net.minecraft.class_2596;
import net.minecraft.class_2896;
import net.minecraft.class_9145;

public class ADMS2C_DATAPACK_Packet implements class_2596<class_2896> {
    private final String data;

    public ADMS2C_DATAPACK_Packet(String data) {
        this.data = data;
    }

    @Override
    public class_9145<? extends class_2596<class_2896>> method_65080() {
        return DataPackets.SEND_DATAPACK_PACKET;
    }

    @Override
    public void method_65081(class_2896 listener) {
        System.out.println("客户端收到了自定义包: " + this.data);
    }
    public String getData() {
        return data;
    }
}
