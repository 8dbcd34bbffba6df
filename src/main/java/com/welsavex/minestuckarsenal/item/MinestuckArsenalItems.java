/*
 * Creates the mod's two items with registry names in its domain and registers both when the item
 * Register event is posted, through a static handler that MinestuckArsenal puts on the bus during
 * preInit.
 */
package com.welsavex.minestuckarsenal.item;

import com.welsavex.minestuckarsenal.MinestuckArsenal;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MinestuckArsenalItems {

    //makes underlings drop zillium instead of their spoils
    public static final Item jujuSucker = new Item().setRegistryName(MinestuckArsenal.MODID, "jujusucker");
    //keeps harvested blocks from dropping
    public static final Item mineNGrist = new Item().setRegistryName(MinestuckArsenal.MODID, "minengrist");

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(jujuSucker, mineNGrist);
    }

}
