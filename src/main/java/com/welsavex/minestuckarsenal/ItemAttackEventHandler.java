package com.welsavex.minestuckarsenal;

import com.welsavex.minestuckarsenal.item.MinestuckArsenalItems;

import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemAttackEventHandler {

    //currently does nothing
    @SubscribeEvent
    public void onMobHit(LivingAttackEvent event) {
    }

    //clears the block drops when the harvester holds the mineNGrist item in the main hand
    @SubscribeEvent
    public void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        // Events without a harvester are ignored, which also keeps the next line from
        // dereferencing null.
        if (event.getHarvester() != null) {
            // Only the item from func_184614_ca() is compared; mineNGrist held anywhere else
            // leaves the event as it is.
            if (event.getHarvester().func_184614_ca().func_77973_b() == MinestuckArsenalItems.mineNGrist)
                event.getDrops().clear();
        }
    }


}
