/*
 * Registers the tidepetal block entity type, built from Tidepetal's entity constructor and bound
 * only to the tidepetal block.
 */
package me.surge.flora.blocks

import me.surge.flora.misc.id

import net.minecraft.class_2378
import net.minecraft.class_2591
import net.minecraft.class_7923

object FloraBlockEntities {
    val TIDEPETAL = class_2378.method_10230(class_7923.field_41181, id("tidepetal"), class_2591(Tidepetal::TidepetalEntity, setOf(FloraBlocks.TIDEPETAL)))

    fun init() {}
}
