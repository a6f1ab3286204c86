/*
 * Builds a class_2960 from the given path under the "flora" namespace.
 */
package me.surge.flora.misc

import net.minecraft.class_2960

fun id(path: String): class_2960 {
    return class_2960.method_60655("flora", path)
}
