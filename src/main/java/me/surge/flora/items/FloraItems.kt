/*
 * Gives every flora block a block item, registered under the same id in the item registry. Reading
 * FloraBlocks.blocks first initializes FloraBlocks, which registers the blocks, and each item's
 * settings get an item key built from that id.
 */
package me.surge.flora.items

import me.surge.flora.blocks.FloraBlocks

import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_2378
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924

object FloraItems {
    // A block item for every flora block, under the block's own id.
    fun init() {
        FloraBlocks.blocks.forEach { block ->
            val id = class_7923.field_41175.method_10221(block)
            val settings = class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id)).method_63685()
            class_2378.method_10230(class_7923.field_41178, id, class_1747(block, settings))
        }
    }
}
