// Stand-in for DataFixerUpper's codecs: built, never encode or decode.
package com.mojang.serialization

import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.function.Function
import java.util.function.Supplier

class Codec<A> {
    fun fieldOf(name: String) = MapCodec<A>()
}

class MapCodec<A> {
    fun <O> forGetter(getter: Function<O, A>) = RecordCodecBuilder<O, A>()
    companion object { fun <A> unit(value: Supplier<A>) = MapCodec<A>() }
}
