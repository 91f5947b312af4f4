/*
 * Holds a list of BlockObject entries and answers lookups by scanning it in insertion order.
 * Identifier matches compare whole class_2960 values or their method_12836 and method_12832 parts;
 * the first match wins, and a miss returns null or false. addBlock does not prevent duplicates.
 */
package cn.miralio.adm.block;

import cn.miralio.adm.block_object.BlockObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class ADMBlockManager {
    /**
     * Public and returned directly by getBlocks, so outside code can change the list without going
     * through addBlock.
     */
    public List<BlockObject> blockList = new ArrayList<>();

    public void addBlock(BlockObject block) {
        blockList.add(block);
    }

    public void clearBlocks() {
        blockList.clear();
    }

    public List<BlockObject> getBlocksByNamespace(String namespace) {
        List<BlockObject> blocks = new ArrayList<>();
        for (BlockObject block : blockList) {
            if (block.getIdentifier().method_12836().equals(namespace)) {
                blocks.add(block);
            }
        }
        return blocks;
    }

    public List<BlockObject> getBlocks() {
        return blockList;
    }

    public boolean hasBlock(ADMBlock admBlock) {
        for (BlockObject block : blockList) {
            if (block.getBlock().equals(admBlock)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasBlock(class_2960 identifier) {
        for (BlockObject block : blockList) {
            if (block.getIdentifier().equals(identifier)) {
                return true;
            }
        }
        return false;
    }

    public List<String> getAllBlockNames() {
        List<String> blockNames = new ArrayList<>();
        for (BlockObject block : blockList) {
            // Takes the prefix from getNamespace() rather than from the identifier's method_12836,
            // so the name uses the BlockObject's own namespace value.
            blockNames.add(block.getNamespace() + ":" + block.getIdentifier().method_12832());
        }
        return blockNames;
    }

    public BlockObject getBlock(String namespace, String blockName) {
        for (BlockObject block : blockList) {
            // match both namespace and path
            if (block.getIdentifier().method_12836().equals(namespace) && block.getIdentifier().method_12832().equals(blockName)) {
                return block;
            }
        }
        return null;
    }

    public BlockObject getBlock(class_2960 identifier) {
        for (BlockObject block : blockList) {
            if (block.getIdentifier().equals(identifier)) {
                return block;
            }
        }
        return null;
    }

    public boolean removeBlock(@NotNull BlockObject block) {
        // Short-circuits: if block.remove() returns false, the entry stays in the list, and the
        // result is true only when both steps succeed.
        return block.remove() && blockList.remove(block);
    }
}
