/*
 * A class_2356 subclass that passes class_1294.field_5905 and 9f to its parent and overrides
 * method_9514 so each call changes at most one block in the layer below.
 */
package me.surge.flora.blocks

import net.minecraft.class_1294
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2356
import net.minecraft.class_2680
import net.minecraft.class_3218
import net.minecraft.class_4970
import net.minecraft.class_5819

class Snowdrop(settings: class_4970.class_2251) : class_2356(class_1294.field_5905, 9f, settings) {
    // Picks random blocks one layer below in a 7x7 area and converts the first matching one
    override fun method_9514(state: class_2680?, world: class_3218?, pos: class_2338?, random: class_5819?) {
        // Holds the 48 positions of a 7x7 square one level down, leaving out the spot directly
        // under pos.
        val blocks = ArrayList<class_2338>()
        for (x in -3..3) {
            for (z in -3..3) {
                if (x != 0 || z != 0) {
                    blocks.add(pos!!.method_10069(x, -1, z))
                }
            }
        }
        while (blocks.isNotEmpty()) {
            // Each miss is removed below, so no position is picked twice and the loop ends after
            // at most 48 picks.
            val target = blocks[random!!.method_43048(blocks.size)]
            val targetState = world!!.method_8320(target)
            val block = targetState.method_26204()
            if (block == class_2246.field_10382) {
                world.method_8501(target, class_2246.field_10295.method_9564())
                // Stopping here keeps the change to a single block per call.
                break
            }
            blocks.remove(target)
        }
    }
}
