// The host example, the start: does what Fabric Loader and the game would: loads flora, then plays a few ticks.
package host

import com.google.gson.JsonParser
import me.surge.flora.blocks.FloraBlockEntities
import me.surge.flora.blocks.FloraBlocks
import me.surge.flora.worldgen.WisteriaTreeDecorator
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.*

// The server's random tick: it reaches only blocks whose settings tick randomly.
fun randomTick(world: class_3218, pos: class_2338, random: class_5819) {
    val state = world.method_8320(pos)
    // Ticks only this position, once, whereas the game's server picks random positions in every
    // loaded chunk section each tick.
    if (state.method_26204().method_9542(state)) state.method_26204().method_9514(state, world, pos, random)
}

fun main() {
    System.setProperty("log4j2.level", "INFO")
    val entrypoints = JsonParser.parseReader(ModInitializer::class.java.getResourceAsStream("/fabric.mod.json")!!.reader()).asJsonObject["entrypoints"].asJsonObject
    val generator = FabricDataGenerator()
    for (kind in listOf("main", "client", "fabric-datagen")) for (name in entrypoints[kind].asJsonArray) {
        when (val entrypoint = Class.forName(name.asString).getDeclaredConstructor().newInstance()) {
            is ModInitializer -> entrypoint.onInitialize()
            is ClientModInitializer -> entrypoint.onInitializeClient()
            is DataGeneratorEntrypoint -> entrypoint.onInitializeDataGenerator(generator)
        }
    }
    class_7923.run { println("blocks: ${field_41175.method_10235()}\nitems: ${field_41178.method_10235()}\nblock entity types: ${field_41181.method_10235()}\ntree decorator types: ${field_41153.method_10235()}") }
    println("cutout: ${BlockRenderLayerMap.INSTANCE.layers.keys}")
    // Tables are only filled in memory and printed, while Fabric's data generator writes them out
    // as files.
    for (provider in generator.packs.flatMap { it.providers }) provider.apply { method_10379() }.lootTables.forEach { println("loot table of ${it.key}: ${it.value}") }

    val world = class_3218()
    val random = class_5819(5)
    val snowdrop = class_2338(0, 64, 0)
    val layer = (-3..3).flatMap { x -> (-3..3).map { z -> snowdrop.method_10069(x, -1, z) } }
    layer.forEach { world.method_8501(it, class_2246.field_10382.method_9564()) }
    world.method_8501(snowdrop, FloraBlocks.SNOWDROP.method_9564())
    randomTick(world, snowdrop, random)
    println("ice below the snowdrop: ${layer.filter { world.method_8320(it).method_27852(class_2246.field_10295) }}")

    val pos = class_2338(20, 64, 0)
    world.method_8501(pos.method_10074(), class_2246.field_10566.method_9564())
    world.method_8501(pos, class_2246.field_10382.method_9564())
    val near = class_1309(class_243(23.0, 64.0, 0.0))
    val far = class_1309(class_243(30.0, 64.0, 0.0))
    world.entities += listOf(near, far)
    val state = FloraBlocks.TIDEPETAL.method_9605(class_1750(world, pos))
    world.method_8501(pos, state)
    FloraBlocks.TIDEPETAL.method_31645(world, state, FloraBlockEntities.TIDEPETAL)?.tick(world, pos, state, FloraBlocks.TIDEPETAL.createBlockEntity(pos, state))
    println("tidepetal placed: $state; near entity: ${near.method_6026()}; far entity: ${far.method_6026()}")

    val leaves = (0..5).map { class_2338(40 + it, 70, 0) }
    WisteriaTreeDecorator.method_23469(class_4662.class_7402(world, random, leaves))
    println("wisteria under leaves: ${leaves.map { leaf -> (1..4).map { world.method_8320(leaf.method_10069(0, -it, 0)).method_26204() } }}")
}
