/*
 * Registers the wisteria tree decorator type under a flora id, built from WisteriaTreeDecorator's
 * codec; init() only forces that registration.
 */
package me.surge.flora.worldgen

import me.surge.flora.misc.id

import net.minecraft.class_2378
import net.minecraft.class_4663
import net.minecraft.class_7923

object FloraWorldGen {
    val WISTERIA_TREE_DECORATOR = class_2378.method_10230(class_7923.field_41153, id("wisteria"), class_4663(WisteriaTreeDecorator.CODEC))

    fun init() {}
}
