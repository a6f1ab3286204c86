/*
 * Singleton tree decorator that, for each leaf from method_43322, decides at random whether to
 * place a column of wisteria blocks. The column follows successive method_10074 positions from the
 * leaf and stops at the first failed method_43317 check.
 */
package me.surge.flora.worldgen

import com.mojang.serialization.MapCodec

import java.util.function.Supplier

import me.surge.flora.blocks.FloraBlocks

import net.minecraft.class_2338
import net.minecraft.class_4662
import net.minecraft.class_4663

object WisteriaTreeDecorator : class_4662() { // object since there are no config options
    const val PROBABILITY = 0.6f // ~60% chance

    /**
     * MapCodec.unit always yields the one object, so no fields are encoded.
     */
    val CODEC: MapCodec<WisteriaTreeDecorator> = MapCodec.unit(Supplier { WisteriaTreeDecorator })

    override fun method_23469(generator: class_4662.class_7402) {
        val random = generator.method_43320()
        generator.method_43322().forEach { leaf: class_2338 ->
            if (random.method_43057() > PROBABILITY) return@forEach // we randomly generate

            val length = random.method_39332(1, 4)

            var currentPos = leaf.method_10074()
            for (i in 1..length) {
                // skip if non air
                if (!generator.method_43317(currentPos)) return@forEach
                // For example, length 3 places WISTERIA_FLOWERS_PLANT at steps 1 and 2 and
                // WISTERIA_FLOWERS at step 3. A failed check at step 2 leaves only a single plant
                // block with no end block.
                if (i == length) generator.method_43318(currentPos, FloraBlocks.WISTERIA_FLOWERS.method_9564())
                else generator.method_43318(currentPos, FloraBlocks.WISTERIA_FLOWERS_PLANT.method_9564())

                currentPos = currentPos.method_10074()
            }
        }
    }

    override fun method_28893(): class_4663<*>? {
        return FloraWorldGen.WISTERIA_TREE_DECORATOR
    }
}
