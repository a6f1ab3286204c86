// Stand-in for Fabric API's BlockRenderLayerMap: records each block's layer.
package net.fabricmc.fabric.api.blockrenderlayer.v1

import net.minecraft.class_1921
import net.minecraft.class_2248

class BlockRenderLayerMap {
    val layers = LinkedHashMap<class_2248, class_1921>()
    fun putBlock(block: class_2248, layer: class_1921) { layers[block] = layer }
    companion object { val INSTANCE = BlockRenderLayerMap() }
}
