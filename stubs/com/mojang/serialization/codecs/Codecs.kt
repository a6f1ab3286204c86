// Stand-in for DataFixerUpper's record codec builder: builds, never encodes or decodes.
package com.mojang.serialization.codecs

import com.mojang.serialization.MapCodec
import java.util.function.BiFunction
import java.util.function.Function

class RecordCodecBuilder<O, F> {
    class Instance<O> {
        fun <T1, T2> group(t1: RecordCodecBuilder<O, T1>, t2: RecordCodecBuilder<O, T2>) = P2<O, T1, T2>()
    }
    class P2<O, T1, T2> {
        fun <R> apply(instance: Instance<O>, function: BiFunction<T1, T2, R>) = RecordCodecBuilder<O, R>()
    }
    companion object {
        /**
         * The builder function is never called in this stub, so nothing inside it runs;
         * DataFixerUpper applies it to build the codec.
         */
        fun <O> mapCodec(builder: Function<Instance<O>, RecordCodecBuilder<O, O>>) = MapCodec<O>()
    }
}
