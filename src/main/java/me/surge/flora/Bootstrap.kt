/*
 * Mod entry point: on initialization it calls the block, block entity, world generation and item
 * init methods in that order, then logs that it finished.
 */
package me.surge.flora

import me.surge.flora.blocks.FloraBlockEntities
import me.surge.flora.blocks.FloraBlocks
import me.surge.flora.items.FloraItems
import me.surge.flora.worldgen.FloraWorldGen
import net.fabricmc.api.ModInitializer
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

class Bootstrap : ModInitializer {

    companion object {
        const val MOD_ID = "flora"
    }

    /**
     * The logger is named after MOD_ID.
     */
    private val logger: Logger = LogManager.getLogger(MOD_ID)
    override fun onInitialize() {
        FloraBlocks.init()
        FloraBlockEntities.init()
        FloraWorldGen.init()
        FloraItems.init()

        logger.info("Flora initialisation complete :)")
    }
}
