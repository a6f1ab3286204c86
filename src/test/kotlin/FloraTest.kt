/*
 * Exercises flora on the in-memory stub game: first what the entrypoints register and generate,
 * then block behaviour driven by direct method calls, because the stub world never ticks by
 * itself. The registries, FloraBlocks.blocks and the render-layer map are global objects shared by
 * all tests, so their expected contents must hold whichever test runs first, while each test gets
 * its own world. Fixed seeds make random ticks and decoration repeatable.
 */
import host.randomTick
import me.surge.flora.Bootstrap
import me.surge.flora.blocks.*
import me.surge.flora.client.BootstrapClient
import me.surge.flora.datagen.BootstrapDataGenerator
import me.surge.flora.misc.id
import me.surge.flora.worldgen.WisteriaTreeDecorator
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class FloraTest {
    init { Bootstrap().onInitialize() }
    val world = class_3218()
    val pos = class_2338(0, 64, 0)
    val tidepetal = FloraBlocks.TIDEPETAL
    val water = class_2246.field_10382
    val air = class_2246.field_10124
    fun put(p: class_2338, block: class_2248) = world.method_8501(p, block.method_9564())
    /**
     * Block types of the 7x7 layer one below pos, x-major, 49 entries.
     */
    fun layer() = (-3..3).flatMap { x -> (-3..3).map { z -> world.method_8320(pos.method_10069(x, -1, z)).method_26204() } }

    @Test fun load() {
        val blocks = listOf("snowdrop", "tidepetal", "buddleia", "wisteria_flowers", "wisteria_flowers_plant").map(::id)
        // Order matters: the stub registry keeps insertion order, so blocks, and items after them,
        // must register in declaration order.
        assertEquals(blocks, class_7923.field_41175.method_10235().toList())
        assertEquals(blocks, class_7923.field_41178.method_10235().toList())
        // The two registries are concatenated, so each must hold exactly one flora entry.
        assertEquals(listOf(id("tidepetal"), id("wisteria")), (class_7923.field_41181.method_10235() + class_7923.field_41153.method_10235()).toList())
    }

    @Test fun client() {
        BootstrapClient().onInitializeClient()
        // The keys must be exactly the flora blocks in registration order, each mapped to the
        // cutout layer.
        assertEquals(FloraBlocks.blocks.associateWith { class_1921.method_23581() }, BlockRenderLayerMap.INSTANCE.layers)
    }

    @Test fun datagen() {
        val generator = FabricDataGenerator()
        BootstrapDataGenerator().onInitializeDataGenerator(generator)
        // Expects one pack with one provider; generate is run by hand to fill its tables.
        val tables = generator.packs.single().providers.single().apply { method_10379() }.lootTables
        assertEquals(FloraBlocks.blocks, tables.keys.toList())
        // Matches the toString of a state predicate, so buddleia's drop must be conditioned on its
        // lower half.
        assertTrue("exact={half=lower}" in tables[FloraBlocks.BUDDLEIA].toString())
        // The entry must equal a bare item entry, conditions included; the survives-explosion
        // condition sits on the pool, not on the entry.
        assertEquals(class_77.method_411(FloraBlocks.SNOWDROP), tables[FloraBlocks.SNOWDROP]!!.pools.single().entries.single())
    }

    @Test fun snowdropFreezesOneWaterBlock() {
        for (x in -3..3) for (z in -3..3) put(pos.method_10069(x, -1, z), water)
        put(pos, FloraBlocks.SNOWDROP)
        // With the fixed seed, exactly one of the 49 water blocks may turn to ice.
        randomTick(world, pos, class_5819(1))
        assertEquals(1, layer().count { it == class_2246.field_10295 })
    }

    @Test fun snowdropLeavesCentreAndDryLayer() {
        // Only the block straight below is water; after the tick it must still be water and every
        // other position must stay air.
        put(pos.method_10074(), water)
        put(pos, FloraBlocks.SNOWDROP)
        randomTick(world, pos, class_5819(1))
        assertEquals(listOf(water), layer().filter { it != air })
    }

    @Test fun tidepetalPlacedWaterloggedOnlyInWater() {
        put(pos, water)
        val placed = tidepetal.method_9605(class_1750(world, pos))
        // The placed state must be waterlogged and also report water as its fluid.
        assertTrue(placed.method_11654(Tidepetal.WATERLOGGED) && placed.method_26227().method_39360(class_3612.field_15910))
        // One block up is air, so placement there must not be waterlogged.
        assertFalse(tidepetal.method_9605(class_1750(world, pos.method_10069(0, 1, 0))).method_11654(Tidepetal.WATERLOGGED))
    }

    @Test fun tidepetalNeedsSoilDirectlyBelow() {
        val state = tidepetal.method_9564()
        // Each of dirt, sand and farmland directly below is enough on its own.
        for (soil in listOf(class_2246.field_10566, class_2246.field_10102, class_2246.field_10362)) {
            put(pos.method_10074(), soil)
            assertTrue(state.method_26184(world, pos))
        }
        put(pos.method_10074(), class_2246.field_10295)
        // Dirt beside the block does not help once the block below is ice.
        put(pos.method_10069(1, 0, 0), class_2246.field_10566)
        assertFalse(state.method_26184(world, pos))
        // An update from below on an unsupported state must turn it into air.
        assertEquals(air.method_9564(), tidepetal.method_9559(state, world, world, pos, class_2350.field_11033, pos, state, class_5819(1)))
        // The same update must schedule exactly one water tick at pos; 5 is the stub water's tick
        // rate.
        assertEquals(listOf(Triple(pos, class_3612.field_15910, 5)), world.fluidTicks)
    }

    /**
     * Gets the ticker for the tidepetal type and runs it once; a null ticker makes the result
     * null.
     */
    fun tick(world: class_1937) = tidepetal.method_9564().let { tidepetal.method_31645(world, it, FloraBlockEntities.TIDEPETAL)?.tick(world, pos, it, tidepetal.createBlockEntity(pos, it)) }
    /**
     * A living entity on pos's row, x blocks along the x axis, added to the world.
     */
    fun entity(x: Double) = class_1309(class_243(x, 64.0, 0.0)).also { world.entities += it }

    @Test fun auraGivesWaterBreathing() {
        val near = entity(3.0)
        tick(world)
        // Exactly one effect: water breathing for 200 ticks, amplifier 0, ambient, without
        // particles.
        assertEquals(listOf(class_1293(class_1294.field_5923, 200, 0, true, false)), near.method_6026().toList())
    }

    @Test fun auraSkipsFarAndFullEntitiesAndTheClient() {
        // Seven blocks away; it must receive nothing.
        val far = entity(7.0)
        // Already holds amplifier 1, and the stub's effect adder replaces outright, so amplifier 1
        // surviving shows the aura skipped this entity.
        val full = entity(-3.0).apply { method_6092(class_1293(class_1294.field_5923, 200, 1, false, true)) }
        tick(world)
        assertTrue(far.method_6026().isEmpty())
        assertEquals(1, full.method_6026().single().amplifier)
        // A client world must yield no ticker.
        assertNull(tick(class_1937(true)))
    }

    val plant = FloraBlocks.WISTERIA_FLOWERS_PLANT
    fun column(): List<class_2248> {
        // One leaf at pos with seed 1539; the column is the four blocks below it.
        WisteriaTreeDecorator.method_23469(class_4662.class_7402(world, class_5819(1539), listOf(pos)))
        return (1..4).map { world.method_8320(pos.method_10069(0, -it, 0)).method_26204() }
    }

    /**
     * Three plant blocks, then the flowers tip.
     */
    @Test fun wisteriaHangsPlantEndingInTip() = assertEquals(listOf(plant, plant, plant, FloraBlocks.WISTERIA_FLOWERS), column())

    @Test fun wisteriaEndsEarlyAtNonAir() {
        put(pos.method_10069(0, -3, 0), class_2246.field_10566)
        // Dirt as the third block stops growth: two plants and no tip, with nothing placed past
        // the dirt.
        assertEquals(listOf(plant, plant, class_2246.field_10566, air), column())
    }

    @Test fun id() = assertEquals("flora:x", id("x").toString())
}
