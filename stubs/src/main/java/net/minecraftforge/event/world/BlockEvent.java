// Stand-in for Forge's BlockEvent: HarvestDropsEvent is posted when a broken block is about to drop its items.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {

    public static class HarvestDropsEvent extends BlockEvent {

        private final EntityPlayer harvester;
        private final List<ItemStack> drops;

        public HarvestDropsEvent(EntityPlayer harvester, List<ItemStack> drops) {
            this.harvester = harvester;
            this.drops = drops;
        }

        // may be null
        public EntityPlayer getHarvester() {
            return harvester;
        }

        // what the block drops once the event is handled
        public List<ItemStack> getDrops() {
            return drops;
        }
    }
}
