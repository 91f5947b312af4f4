/*
 * Shared constants and global state: the protocol version, packet identifiers in the "adm"
 * namespace, debug flags, and the item, block, item-group and event managers, which are created
 * once when the class loads.
 */
package cn.miralio.adm;

import cn.miralio.adm.block.ADMBlockManager;
import cn.miralio.adm.event.ADMEventManager;
import cn.miralio.adm.item.ADMItemManager;
import cn.miralio.adm.itemgroup.ADMItemGroupManager;

import net.minecraft.class_2960;

public class adm {
    public static boolean debug = false;
    public static short debug_level = 0;
    /**
     * Compared against the integer a client sends in its ping; any other value is logged as a
     * mismatch.
     */
    public static final int VERSION = 9;
    public static final class_2960 MOD_PING_PACKET_ID = class_2960.method_60655("adm", "mod_ping");
    public static final class_2960 ADM_SEND_DATAPACK_PACKET_ID = class_2960.method_60655("adm", "send_datapack_packet");
    public static final class_2960 ADM_BlockDATAPACK_PACKET_ID = class_2960.method_60655("adm", "block_datapack_packet");
    public static final class_2960 ADM_ItemDATAPACK_PACKET_ID = class_2960.method_60655("adm", "item_datapack_packet");
    /**
     * These managers are public and non-final, so any code can replace them. The client builds its
     * own separate item and block managers.
     */
    public static ADMItemManager admItemManager = new ADMItemManager();
    public static ADMBlockManager admBlockManager = new ADMBlockManager();
    public static ADMItemGroupManager admItemGroupManager = new ADMItemGroupManager();
    public static ADMEventManager admEventManager = new ADMEventManager();
    public static final boolean is_release = false;
}
