// Stand-in for Fabric API's block loot table provider.
package net.fabricmc.fabric.api.datagen.v1.provider

import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.minecraft.class_7225
import net.minecraft.class_7788

abstract class FabricBlockLootTableProvider(dataOutput: FabricDataOutput, registryLookup: CompletableFuture<class_7225.class_7874>) : class_7788()
