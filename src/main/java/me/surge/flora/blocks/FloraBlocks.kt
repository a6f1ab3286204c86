/*
 * Creates the mod's five blocks, registers each under a flora id and adds it to a list that item
 * registration, datagen and tests read later. Registration happens when the object is first
 * touched, so init() does nothing except force that.
 */
package me.surge.flora.blocks

import me.surge.flora.misc.Cutout
import me.surge.flora.misc.id

import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2521
import net.minecraft.class_4970
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924

object FloraBlocks {
    // Every flora block in registration order; declared before the blocks that fill it.
    val blocks = ArrayList<class_2248>()

    val SNOWDROP = register("snowdrop") { Snowdrop(it.method_9640()) }
    val TIDEPETAL = register("tidepetal") { Tidepetal(it.method_9634()) }
    val BUDDLEIA = register("buddleia") { class_2521(it) }
    val WISTERIA_FLOWERS: class_2248 = register("wisteria_flowers") { object : class_2248(it.method_9634()), Cutout {} }
    val WISTERIA_FLOWERS_PLANT: class_2248 = register("wisteria_flowers_plant") { object : class_2248(it.method_9634()), Cutout {} }

    fun init() {}

    private fun <T : class_2248> register(name: String, factory: (class_4970.class_2251) -> T): T {
        val blockId = id(name)
        // The settings carry the block's registry key before the factory runs, because the block
        // constructor reads that key and fails without it.
        val settings = class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, blockId))
        return class_2378.method_10230(class_7923.field_41175, blockId, factory(settings)).also { blocks.add(it) }
    }
}
