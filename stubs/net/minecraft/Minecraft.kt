// Stand-in for Minecraft 1.21.5 in intermediary names: the members flora and the host call, plain in memory.
package net.minecraft

import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder

data class class_2960(val namespace: String, val path: String) { // Identifier
    override fun toString() = "$namespace:$path"
    companion object {
        fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
        fun method_60656(path: String) = class_2960("minecraft", path) // ofVanilla
    }
}

data class class_5321<T>(val value: class_2960) { // RegistryKey
    /**
     * The registry argument is dropped, so keys compare by value alone, while the game's keys also
     * carry their registry's id.
     */
    companion object { fun <T> method_29179(registry: class_5321<out class_2378<T>>, value: class_2960) = class_5321<T>(value) }
}

object class_7924 { // RegistryKeys
    val field_41254 = class_5321<class_2378<class_2248>>(class_2960.method_60656("block"))
    val field_41197 = class_5321<class_2378<class_1792>>(class_2960.method_60656("item"))
}

class class_2378<T> { // Registry
    private val entries = LinkedHashMap<class_2960, T>()
    /**
     * A value that is not registered makes first() throw here, whereas the game returns null or,
     * for a defaulted registry, the default id.
     */
    fun method_10221(value: T) = entries.entries.first { it.value == value }.key
    fun method_10235() = entries.keys
    companion object {
        /**
         * A repeated id silently replaces the earlier entry here; the game's registry rejects a
         * duplicate key.
         */
        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T = entry.also { registry.entries[id] = it }
    }
}

object class_7923 { // Registries
    val field_41175 = class_2378<class_2248>()
    val field_41178 = class_2378<class_1792>()
    val field_41181 = class_2378<class_2591<*>>()
    val field_41153 = class_2378<class_4663<*>>()
}

data class class_2338(val x: Int, val y: Int, val z: Int) { // BlockPos
    fun method_10069(x: Int, y: Int, z: Int) = class_2338(this.x + x, this.y + y, this.z + z)
    fun method_10074() = method_10069(0, -1, 0)
}

enum class class_2350 { field_11033 } // Direction (DOWN)

enum class class_10 { field_50, field_48, field_51 } // NavigationType (LAND, WATER, AIR)

data class class_243(val x: Double, val y: Double, val z: Double) // Vec3d

data class class_238(val minX: Double, val minY: Double, val minZ: Double, val maxX: Double, val maxY: Double, val maxZ: Double) { // Box
    constructor(pos: class_2338) : this(pos.x.toDouble(), pos.y.toDouble(), pos.z.toDouble(), pos.x + 1.0, pos.y + 1.0, pos.z + 1.0)
    fun method_1014(d: Double) = class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d)
    /**
     * All three ranges include the max edge, while the game's box check excludes it.
     */
    fun method_1006(v: class_243) = v.x in minX..maxX && v.y in minY..maxY && v.z in minZ..maxZ
}

data class class_265(val box: class_238) { // VoxelShape
    fun method_64034(o: class_243) = with(box) { class_265(class_238(minX + o.x, minY + o.y, minZ + o.z, maxX + o.x, maxY + o.y, maxZ + o.z)) }
}

interface class_3726 // ShapeContext

object class_3532 { // MathHelper
    fun method_15375(value: Float) = kotlin.math.floor(value).toInt()
}

class class_5819(seed: Long) : java.util.Random(seed) { // Random
    fun method_43048(bound: Int) = nextInt(bound)
    fun method_43057() = nextFloat()
    fun method_39332(min: Int, max: Int) = min + nextInt(max - min + 1)
}

open class class_3611(private val tickRate: Int) { // Fluid
    /**
     * The falling flag is ignored and the state carries no falling or level property, unlike the
     * game's still fluid state.
     */
    fun method_15729(falling: Boolean) = class_3610(this)
    fun method_15789(world: class_4538) = tickRate
}

data class class_3610(val fluid: class_3611) { // FluidState
    fun method_39360(fluid: class_3611) = this.fluid == fluid
    fun method_15769() = fluid == class_3612.field_15906
}

object class_3612 { // Fluids
    val field_15906 = class_3611(0)
    val field_15910 = class_3611(5)
}

open class class_2769<T>(val name: String, val first: T) { // Property
    override fun toString() = name
}

class class_2746(name: String) : class_2769<Boolean>(name, false) // BooleanProperty

object class_2741 { // Properties
    val field_12508 = class_2746("waterlogged")
}

class class_2689 { // StateManager
    class class_2690<O, S> {
        val properties = ArrayList<class_2769<*>>()
        fun method_11667(vararg properties: class_2769<*>) = apply { this.properties += properties }
    }
}

data class class_2680(val block: class_2248, val values: Map<class_2769<*>, Any?>) { // BlockState
    fun method_26204() = block
    fun <T> method_11654(property: class_2769<T>) = values.getValue(property) as T
    /**
     * A property the state lacks is simply added here; the game throws when setting a property the
     * block does not have.
     */
    fun <T> method_11657(property: class_2769<T>, value: T) = copy(values = values + (property to value))
    fun method_27852(block: class_2248) = this.block == block
    fun method_26164(tag: Set<class_2248>) = block in tag
    fun method_26184(world: class_4538, pos: class_2338) = block.method_9558(this, world, pos)
    /**
     * Always zero here; the game offsets blocks whose settings ask for it by an amount derived
     * from the position.
     */
    fun method_26226(pos: class_2338) = class_243(0.0, 0.0, 0.0)
    fun method_26227() = block.method_9545(this)
}

abstract class class_4970(settings: class_2251) { // AbstractBlock
    private val id = checkNotNull(settings.key) { "Block id not set" }.value
    private val randomTicks = settings.randomTicks
    protected val field_23159 = settings.collidable
    fun method_9542(state: class_2680) = randomTicks
    open fun method_9514(state: class_2680?, world: class_3218?, pos: class_2338?, random: class_5819?) {}
    open fun method_9516(state: class_2680?, type: class_10?) = false
    open fun method_9530(state: class_2680, world: class_1922, pos: class_2338, context: class_3726) = class_265(class_238(class_2338(0, 0, 0)))
    open fun method_9545(state: class_2680) = class_3610(class_3612.field_15906)
    open fun method_9558(state: class_2680, world: class_4538, pos: class_2338) = true
    open fun method_9559(state: class_2680, world: class_4538, tickView: class_10225, pos: class_2338, direction: class_2350, neighborPos: class_2338, neighborState: class_2680, random: class_5819) = state
    open fun method_9579(state: class_2680) = false
    open fun method_53969(): MapCodec<out class_2248> = MapCodec()
    override fun toString() = "$id"

    class class_2251 { // Settings
        var key: class_5321<class_2248>? = null
        var collidable = true
        var randomTicks = false
        fun method_63500(key: class_5321<class_2248>) = apply { this.key = key }
        fun method_9634() = apply { collidable = false }
        fun method_9640() = apply { randomTicks = true }
        companion object { fun method_9637() = class_2251() }
    }

    companion object {
        @JvmStatic protected fun <B : class_2248> method_54096() = RecordCodecBuilder<B, class_2251>()
    }
}

open class class_2248(settings: class_4970.class_2251) : class_4970(settings) { // Block
    private var defaultState: class_2680
    init {
        val builder = class_2689.class_2690<class_2248, class_2680>()
        method_9515(builder)
        defaultState = class_2680(this, builder.properties.associateWith { it.first })
    }
    open fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {}
    fun method_9564() = defaultState
    fun method_9590(state: class_2680?) { defaultState = state!! }
    open fun method_9605(ctx: class_1750): class_2680? = defaultState
    companion object {
        @JvmStatic protected fun method_66404(sizeXZ: Double, minY: Double, maxY: Double) =
            class_265(class_238((8 - sizeXZ / 2) / 16, minY / 16, (8 - sizeXZ / 2) / 16, (8 + sizeXZ / 2) / 16, maxY / 16, (8 + sizeXZ / 2) / 16))
    }
}

object class_2246 { // Blocks
    private fun settings(path: String) = class_4970.class_2251().method_63500(class_5321(class_2960.method_60656(path)))
    val field_10124 = class_2248(settings("air"))
    val field_10382 = object : class_2248(settings("water")) {
        override fun method_9545(state: class_2680) = class_3612.field_15910.method_15729(false)
    }
    val field_10295 = class_2248(settings("ice"))
    val field_10102 = class_2248(settings("sand"))
    val field_10362 = class_2248(settings("farmland"))
    val field_10566 = class_2248(settings("dirt"))
}

object class_3481 { // BlockTags
    val field_29822 = setOf(class_2246.field_10566)
}

open class class_2356(effect: String, seconds: Float, settings: class_4970.class_2251) : class_2248(settings), class_7917 { // FlowerBlock
    private val stewEffects = class_9298(listOf(class_9298.class_8751(effect, class_3532.method_15375(seconds * 20))))
    override fun method_53233() = stewEffects
}

open class class_2320(settings: class_4970.class_2251) : class_2248(settings) { // TallPlantBlock
    /**
     * This class adds no property to the state, so half is absent from its default state; the
     * game's tall plant registers half and defaults it to lower.
     */
    companion object { val field_10929 = class_2769("half", "upper") }
}

class class_2521(settings: class_4970.class_2251) : class_2320(settings) // TallFlowerBlock

interface class_3737 // Waterloggable

interface class_7917 { // SuspiciousStewIngredient
    fun method_53233(): class_9298
}

data class class_9298(val effects: List<class_8751>) { // SuspiciousStewEffectsComponent
    data class class_8751(val effect: String, val duration: Int)
    companion object { val field_49363 = Codec<class_9298>() }
}

object class_1294 { // StatusEffects
    val field_5905 = "minecraft:invisibility"
    val field_5923 = "minecraft:water_breathing"
}

data class class_1293(val effect: String, val duration: Int, val amplifier: Int, val ambient: Boolean, val showParticles: Boolean) { // StatusEffectInstance
    fun method_5579() = effect
    /**
     * Infinite durations are not special here, whereas the game never counts them as below the
     * threshold.
     */
    fun method_48557(threshold: Int) = duration < threshold
}

open class class_1297(val pos: class_243) // Entity

open class class_1309(pos: class_243) : class_1297(pos) { // LivingEntity
    private val effects = LinkedHashMap<String, class_1293>()
    fun method_6026(): Collection<class_1293> = effects.values
    /**
     * Replaces any existing instance of the effect and always returns true; the game keeps a
     * stronger or longer one and reports whether it added or upgraded anything.
     */
    fun method_6092(effect: class_1293) = effects.put(effect.method_5579(), effect).let { true }
}

interface class_1922 { // BlockView
    fun method_8320(pos: class_2338): class_2680
    fun method_8316(pos: class_2338) = method_8320(pos).method_26227()
}

interface class_4538 : class_1922 // WorldView

interface class_10225 { // ScheduledTickView
    fun method_64312(pos: class_2338, fluid: class_3611, delay: Int)
}

open class class_1937(val field_9236: Boolean) : class_4538, class_10225 { // World; field_9236 = isClient
    private val states = HashMap<class_2338, class_2680>()
    val entities = ArrayList<class_1297>()
    val fluidTicks = ArrayList<Triple<class_2338, class_3611, Int>>()
    override fun method_8320(pos: class_2338) = states[pos] ?: class_2246.field_10124.method_9564()
    /**
     * Only stores the state: no neighbour updates, no callbacks to the old or new block and no
     * block entity, all of which the game's block setter can trigger.
     */
    fun method_8501(pos: class_2338, state: class_2680) = states.put(pos, state).let { true }
    /**
     * Tests each entity's position point against the box, whereas the game checks for overlap with
     * the entity's bounding box.
     */
    fun method_8335(except: class_1297?, box: class_238) = entities.filter { it != except && box.method_1006(it.pos) }
    /**
     * Records the request instead of scheduling it; nothing ever runs the tick.
     */
    override fun method_64312(pos: class_2338, fluid: class_3611, delay: Int) { fluidTicks += Triple(pos, fluid, delay) }
}

class class_3218 : class_1937(false) // ServerWorld

class class_1750(private val world: class_1937, private val pos: class_2338) { // ItemPlacementContext
    fun method_8045() = world
    fun method_8037() = pos
}

open class class_2586(type: class_2591<*>, pos: class_2338, state: class_2680) // BlockEntity

/**
 * Neither the factory nor the block set is kept, so this type cannot create entities or report its
 * blocks as the game's type does.
 */
class class_2591<T : class_2586>(factory: class_5559<out T>, blocks: Set<class_2248>) { // BlockEntityType
    fun interface class_5559<T : class_2586> { fun create(pos: class_2338, state: class_2680): T }
}

fun interface class_5558<T : class_2586> { // BlockEntityTicker
    fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: T)
}

interface class_2343 { // BlockEntityProvider
    fun method_10123(pos: class_2338, state: class_2680): class_2586?
    fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? = null
}

abstract class class_2237(settings: class_4970.class_2251) : class_2248(settings), class_2343 { // BlockWithEntity
    companion object {
        @JvmStatic protected fun <E : class_2586, A : class_2586> method_31618(givenType: class_2591<A>, expectedType: class_2591<E>, ticker: class_5558<in E>?) =
            if (givenType == expectedType) ticker as class_5558<A>? else null
    }
}

abstract class class_4662 { // TreeDecorator
    abstract fun method_28893(): class_4663<*>?
    abstract fun method_23469(generator: class_7402)

    class class_7402(private val world: class_1937, private val random: class_5819, private val leaves: List<class_2338>) { // Generator
        // Only plain air counts here, whereas the game's check accepts any air block, such as cave
        // air.
        fun method_43317(pos: class_2338) = world.method_8320(pos).method_27852(class_2246.field_10124)
        fun method_43318(pos: class_2338, state: class_2680) { world.method_8501(pos, state) }
        fun method_43320() = random
        fun method_43322() = leaves
    }
}

class class_4663<P : class_4662>(codec: MapCodec<P>) // TreeDecoratorType

open class class_1792(settings: class_1793) { // Item
    class class_1793 { // Settings
        /**
         * The key is dropped and the settings come back unchanged, while the game stores the key
         * and needs it to construct the item.
         */
        fun method_63686(key: class_5321<class_1792>) = this
        fun method_63685() = this
    }
}

class class_1747(block: class_2248, settings: class_1792.class_1793) : class_1792(settings) // BlockItem

data class class_1921(val name: String) { // RenderLayer
    companion object { fun method_23581() = class_1921("cutout") }
}

class class_7225 { class class_7874 } // RegistryWrapper.WrapperLookup

abstract class class_7788 { // BlockLootTableGenerator
    val lootTables = LinkedHashMap<class_2248, class_52>()
    abstract fun method_10379()
    fun method_45988(block: class_2248, lootTable: class_52) { lootTables[block] = lootTable }
    fun method_46025(block: class_2248) = method_45988(block, class_52.method_324().method_336(method_45978(block, class_55.method_347().method_352(class_44(1.0f)).method_351(class_77.method_411(block)))))
    fun method_45978(drop: class_2248, builder: class_55) = builder.copy(conditions = builder.conditions + "survives_explosion")
}

data class class_52(val pools: List<class_55> = listOf()) { // LootTable, as its own builder
    fun method_336(pool: class_55) = copy(pools = pools + pool)
    companion object { fun method_324() = class_52() }
}

data class class_55(val rolls: class_44? = null, val entries: List<class_77> = listOf(), val conditions: List<Any> = listOf()) { // LootPool, as its own builder
    fun method_352(rolls: class_44) = copy(rolls = rolls)
    fun method_351(entry: class_77) = copy(entries = entries + entry)
    companion object { fun method_347() = class_55() }
}

data class class_44(val value: Float) // ConstantLootNumberProvider

data class class_77(val item: class_2248, val conditions: List<Any> = listOf()) { // ItemEntry
    fun method_421(condition: class_212) = copy(conditions = conditions + condition)
    companion object { fun method_411(item: class_2248) = class_77(item) }
}

data class class_212(val block: class_2248, val properties: class_4559.class_4560? = null) { // BlockStatePropertyLootCondition
    fun method_22584(properties: class_4559.class_4560) = copy(properties = properties)
    companion object { fun method_900(block: class_2248) = class_212(block) }
}

class class_4559 { // StatePredicate
    data class class_4560(val exact: Map<String, String> = mapOf()) {
        fun method_22526(property: class_2769<*>, value: String) = copy(exact = exact + (property.name to value))
        companion object { fun method_22523() = class_4560() }
    }
}
