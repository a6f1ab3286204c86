/*
 * Data-generation entry point that creates one pack and adds BlockLootTableProvider to it. The
 * provider's method_10379 iterates FloraBlocks.blocks and handles each block in exactly one
 * branch. For a class_2521, it passes method_45988 a table with one pool of count class_44(1.0f),
 * whose entry is conditioned on class_2320.field_10929 being "lower". For every other block, it
 * calls method_46025.
 */
package me.surge.flora.datagen

import java.util.concurrent.CompletableFuture

import me.surge.flora.blocks.FloraBlocks

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider
import net.minecraft.class_212
import net.minecraft.class_2320
import net.minecraft.class_2521
import net.minecraft.class_44
import net.minecraft.class_4559
import net.minecraft.class_52
import net.minecraft.class_55
import net.minecraft.class_7225
import net.minecraft.class_77

@Environment(EnvType.CLIENT)
@Suppress("UNUSED")
class BootstrapDataGenerator : DataGeneratorEntrypoint {
    override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
        val pack = fabricDataGenerator.createPack()

        // The constructor reference serves as the provider factory, so Fabric supplies the
        // FabricDataOutput and the registry lookup future when it builds the provider.
        pack.addProvider(::BlockLootTableProvider)
    }

    @Environment(EnvType.CLIENT)
    private class BlockLootTableProvider(dataOutput: FabricDataOutput, registryLookup: CompletableFuture<class_7225.class_7874>) : FabricBlockLootTableProvider(dataOutput, registryLookup) {
        override fun method_10379() {
            // A block added to FloraBlocks.blocks is covered here without edits. It gets the
            // split-block table if it is a class_2521, and the method_46025 path otherwise.
            FloraBlocks.blocks.forEach { block ->
                when (block) {
                    is class_2521 -> {
                        // Only the lower half of a double plant drops the item
                        method_45988(
                            block,
                            class_52.method_324().method_336(
                                method_45978(
                                    FloraBlocks.BUDDLEIA,
                                    class_55.method_347()
                                        .method_352(class_44(1.0f))
                                        .method_351(
                                            class_77.method_411(block).method_421(
                                                class_212.method_900(block).method_22584(
                                                    class_4559.class_4560.method_22523().method_22526(class_2320.field_10929, "lower")
                                                )
                                            )
                                        )
                                )
                            )
                        )
                    }
                    else -> {
                        // This fallback also receives class_2356 and Cutout blocks, because only
                        // class_2521 has its own branch.
                        method_46025(block)
                    }
                }
            }
        }
    }
}
