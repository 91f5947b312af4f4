/*
 * Registers a block built from a BlockData under the namespace and name from a resource id, then
 * answers questions about it. Construction does the registration at once through
 * ModBlocks.register, with settings that carry only the properties BlockData marks as set.
 * Enabling and disabling go through ModBlocks, which keeps the disabled state; this class never
 * unregisters anything.
 */
package cn.miralio.adm.block_object;

import cn.miralio.adm.block.ADMBlock;
import cn.miralio.adm.block.ModBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class BlockObject {
    // register
    private final ADMBlock block;
    private final String namespace;
    private final String blockName;
    private final class_2960 identifier;
    private final BlockData blockData;

    public BlockObject(BlockData blockData, @NotNull class_2960 id) {
        this.blockData = blockData;
        this.namespace = id.method_12836();
        // Strips ".json" and "block/" wherever they occur, so a path of "block/copper_lamp.json"
        // gives the name "copper_lamp".
        this.blockName = id.method_12832().replace(".json", "").replace("block/", "");
        this.identifier = class_2960.method_60655(this.namespace, this.blockName);
        // Must run last, since registration reads namespace, blockName and blockData set above.
        this.block = this.registerBlock();
    }

    private ADMBlock registerBlock() {
        return ModBlocks.register(this.namespace, this.blockName, this._getBlockSettings());
    }

    private class_4970.class_2251 _getBlockSettings() {
        class_4970.class_2251 settings = class_4970.class_2251.method_9637();

        if(! Double.isNaN(this.blockData.getHardness())) {
            settings.method_36557((float) this.blockData.getHardness());
        }
        if(! Double.isNaN(this.blockData.getResistance())) {
            settings.method_36558((float) this.blockData.getResistance());
        }
        // The lambda returns the same level for every block state.
        if(this.blockData.getLightLevel() >= 0) {
            settings.method_9631(state -> this.blockData.getLightLevel());
        }
        if(this.blockData.isReplaceable()) {
            settings.method_51371();
        }
        if(this.blockData.isRequireTool()) {
            settings.method_29292();
        }
        return settings;
    }

    public ADMBlock getBlock() {
        return this.block;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getBlockName() {
        return this.blockName;
    }

    public class_2960 getIdentifier() {
        return this.identifier;
    }

    public boolean getEnabled() {
        return ! ModBlocks.isBlockDisabled(this.getBlock());
    }

    /**
     * Only marks the block disabled through ModBlocks; the result is always true.
     */
    public boolean remove() {
        ModBlocks.disableBlock(this.getBlock());
        return true;
    }

    /**
     * True only when a block was registered, the registry lookup for this id does not return the
     * class_2246.field_10124 block, and the block is not disabled.
     */
    public boolean isOK() {
        if(this.block == null) return false;
        return class_7923.field_41175.method_63535(class_2960.method_60655(this.namespace, this.blockName)) != class_2246.field_10124 && ! ModBlocks.isBlockDisabled(this.block);
    }

    public boolean hasItem() {
        return this.blockData.isHasItem();
    }

}
