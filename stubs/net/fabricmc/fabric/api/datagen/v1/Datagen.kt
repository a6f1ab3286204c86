// Stand-in for Fabric API's data generation: packs keep their providers; nothing is written.
package net.fabricmc.fabric.api.datagen.v1

import java.util.concurrent.CompletableFuture
import net.minecraft.class_7225
import net.minecraft.class_7788

interface DataGeneratorEntrypoint { fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) }

class FabricDataOutput

class FabricDataGenerator {
    val packs = ArrayList<Pack>()
    fun createPack() = Pack().also { packs += it }

    class Pack {
        val providers = ArrayList<class_7788>()
        /**
         * The factory gets an already completed future holding a bare stub lookup, not the game's
         * registries that Fabric supplies.
         */
        fun <T : class_7788> addProvider(factory: RegistryDependentFactory<T>) =
            factory.create(FabricDataOutput(), CompletableFuture.completedFuture(class_7225.class_7874())).also { providers += it }

        fun interface RegistryDependentFactory<T> {
            fun create(output: FabricDataOutput, registriesFuture: CompletableFuture<class_7225.class_7874>): T
        }
    }
}
