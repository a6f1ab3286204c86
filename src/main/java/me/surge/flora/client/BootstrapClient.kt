/*
 * Client entry point that walks FloraBlocks.blocks once at client start and registers each block
 * that is a class_2356, a class_2521 or implements Cutout with BlockRenderLayerMap on the layer
 * from class_1921.method_23581().
 */
package me.surge.flora.client

import me.surge.flora.blocks.FloraBlocks
import me.surge.flora.misc.Cutout

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.minecraft.class_1921
import net.minecraft.class_2356
import net.minecraft.class_2521

@Environment(EnvType.CLIENT)
@Suppress("UNUSED")
class BootstrapClient : ClientModInitializer {
    override fun onInitializeClient() {
        // Setup cutout
        FloraBlocks.blocks.forEach { block ->
            if (block is class_2356 || block is class_2521 || block is Cutout) {
                // A block matching none of the three checks keeps its default layer, so a new
                // block that needs this layer must implement Cutout or extend one of those
                // classes.
                BlockRenderLayerMap.INSTANCE.putBlock(
                    block,
                    class_1921.method_23581()
                )
            }
        }
    }
}
