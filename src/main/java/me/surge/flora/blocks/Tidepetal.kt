/*
 * Defines a waterlogged-by-default flower block that needs a specific block below it and carries a
 * block entity that hands out water breathing. Placement, fluid and neighbor-update overrides keep
 * the WATERLOGGED property matched to the water around the block. The block gives out a
 * server-only ticker, so TidepetalEntity.serverTick runs only in the server world. In each tick,
 * that method refreshes water breathing on living entities near the block. The companion object
 * holds the property, the outline shape and a codec that rebuilds the block from its settings.
 */
package me.surge.flora.blocks

import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder

import me.surge.flora.misc.Cutout

import net.minecraft.class_10
import net.minecraft.class_10225
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1309
import net.minecraft.class_1750
import net.minecraft.class_1922
import net.minecraft.class_1937
import net.minecraft.class_2237
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_238
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2746
import net.minecraft.class_3481
import net.minecraft.class_3532
import net.minecraft.class_3610
import net.minecraft.class_3612
import net.minecraft.class_3726
import net.minecraft.class_3737
import net.minecraft.class_4538
import net.minecraft.class_4970
import net.minecraft.class_5558
import net.minecraft.class_5819
import net.minecraft.class_7917
import net.minecraft.class_9298

class Tidepetal(settings: class_4970.class_2251) : class_2237(settings), class_7917, class_3737, Cutout {
    init {
        // Waterlogged is the default state, but method_9605 overrides it at placement from the
        // actual fluid in the target position.
        method_9590(method_9564().method_11657(WATERLOGGED, true))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(WATERLOGGED)
    }

    override fun method_9605(ctx: class_1750): class_2680 {
        // This is true only when the target position holds still water, so placing it in air or
        // flowing water gives a dry block.
        return method_9564()
            .method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_39360(class_3612.field_15910))
    }

    override fun method_9545(state: class_2680): class_3610 {
        // A waterlogged state reports still, non-falling water as its fluid, which lets the water
        // render and behave as a source.
        return if (state.method_11654(WATERLOGGED)) class_3612.field_15910.method_15729(false) else super.method_9545(state)
    }

    override fun method_9559(
        state: class_2680,
        world: class_4538,
        tickView: class_10225,
        pos: class_2338,
        direction: class_2350,
        neighborPos: class_2338,
        neighborState: class_2680,
        random: class_5819
    ): class_2680 {
        if (state.method_11654(WATERLOGGED)) {
            // Scheduling a water tick at the water's own tick rate lets neighboring water flow
            // after a neighbor change.
            tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world))
        }

        // If the support check in method_9558 no longer passes, the block turns to air, so it
        // breaks when its floor is removed.
        return if (!state.method_26184(world, pos)) {
            class_2246.field_10124.method_9564()
        } else super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random)
    }

    override fun method_9530(state: class_2680, world: class_1922, pos: class_2338, context: class_3726): class_265 {
        return SHAPE.method_64034(state.method_26226(pos))
    }

    override fun method_9558(state: class_2680, world: class_4538, pos: class_2338): Boolean {
        val floor = pos.method_10074()
        val floorState = world.method_8320(floor)
        // Only the block directly below is checked: it must be in the given tag or be one of the
        // two listed blocks.
        return floorState.method_26164(class_3481.field_29822) || floorState.method_27852(class_2246.field_10102) || floorState.method_27852(class_2246.field_10362)
    }

    // Non-collidable variants can be walked through by land mobs
    override fun method_9516(state: class_2680?, type: class_10?): Boolean {
        return if (type == class_10.field_51 && !field_23159) true else super.method_9516(state, type)
    }

    override fun method_9579(state: class_2680): Boolean {
        // This returns true only when there is no fluid, so a waterlogged state is not treated as
        // transparent.
        return state.method_26227().method_15769()
    }

    override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? {
        // The world's client flag picks the ticker: the server gets one that calls serverTick, and
        // the client gets null. method_31618 also returns null when the requested type is not
        // TIDEPETAL.
        return method_31618(
            type,
            FloraBlockEntities.TIDEPETAL,
            if (!world.field_9236) class_5558<TidepetalEntity> { level: class_1937, pos: class_2338, blockState: class_2680, blockEntity: TidepetalEntity ->
                TidepetalEntity.serverTick(
                    level,
                    pos
                )
            } else null
        )
    }

    fun createBlockEntity(pos: class_2338, state: class_2680): TidepetalEntity {
        return TidepetalEntity(pos, state)
    }

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 {
        return createBlockEntity(pos, state)
    }

    override fun method_53233(): class_9298 {
        // The stew effect list holds one water breathing entry whose duration is
        // method_15375(180f), which is 180.
        return class_9298(
            listOf(
                class_9298.class_8751(
                    class_1294.field_5923,
                    class_3532.method_15375(180f)
                )
            )
        )
    }

    override fun method_53969(): MapCodec<out class_2237> {
        return CODEC
    }

    class TidepetalEntity(pos: class_2338, state: class_2680) : class_2586(FloraBlockEntities.TIDEPETAL, pos, state) {
        companion object {
            // Gives nearby living entities a short water breathing effect unless they already have 200 or more ticks of it
            @JvmStatic
            fun serverTick(world: class_1937, pos: class_2338) {
                // The block's unit box is grown by 5 on every side, giving an 11 by 11 by 11
                // search area.
                val area = class_238(pos).method_1014(5.0)
                for (entity in world.method_8335(null, area)) {
                    if (entity is class_1309) {
                        // An entity is skipped while its water breathing still has 200 or more
                        // ticks left. Once the time left drops under 200, it gets a fresh 200
                        // ticks, so any entity that stays in range keeps the effect.
                        if (entity.method_6026()
                                .any { effect: class_1293 ->
                                    effect.method_5579() == class_1294.field_5923 && !effect.method_48557(
                                        200
                                    )
                                }) continue
                        // This gives 200 ticks at amplifier 0, marked ambient and with particles
                        // turned off.
                        entity.method_6092(
                            class_1293(
                                class_1294.field_5923,
                                200,
                                0,
                                true,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        val STEW_EFFECT_CODEC_TIDEPETAL =
            class_9298.field_49363.fieldOf("suspicious_stew_effects")

        val CODEC: MapCodec<Tidepetal> =
            RecordCodecBuilder.mapCodec<Tidepetal> {
                it.group(
                    STEW_EFFECT_CODEC_TIDEPETAL.forGetter { block: Tidepetal -> block.method_53233() },
                    method_54096()
                )
                    .apply(
                        it
                    ) { stewEffects: class_9298, settings: class_4970.class_2251 -> Tidepetal(settings) }
            }
        val WATERLOGGED: class_2746 = class_2741.field_12508
        val SHAPE = method_66404(6.0, 0.0, 10.0)
    }
}
