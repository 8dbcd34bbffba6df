// Stand-in for Forge's BlockEvent: HarvestDropsEvent is posted when a broken block is about to drop its items.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {

    public static class HarvestDropsEvent extends BlockEvent {

        private final EntityPlayer harvester;

        public HarvestDropsEvent(EntityPlayer harvester) {
            this.harvester = harvester;
        }

        // may be null
        public EntityPlayer getHarvester() {
            return harvester;
        }
    }
}
