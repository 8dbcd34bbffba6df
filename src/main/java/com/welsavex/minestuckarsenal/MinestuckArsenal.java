/*
 * Mod entry point that Forge creates and calls on its load events in order: preInit puts the item
 * and grist registration handlers on the event bus, and init adds one instance each of three
 * handler classes.
 */
package com.welsavex.minestuckarsenal;

import com.welsavex.minestuckarsenal.item.MinestuckArsenalItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = MinestuckArsenal.MODID)
public class MinestuckArsenal {

    public static final String MODID = "minestuckarsenal";

    //registers the items and grist types; Forge posts the registry events after preInit
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // A Class argument puts its static @SubscribeEvent methods on the bus; they must be there
        // before the Register events are posted, or no entry gets registered.
        MinecraftForge.EVENT_BUS.register(MinestuckArsenalItems.class);
        MinecraftForge.EVENT_BUS.register(ArsenalGrist.class);
    }

    //registers the game event handlers
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new GristDropEventHandler());
        MinecraftForge.EVENT_BUS.register(new ItemAttackEventHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerRespawnEvent());
    }

}
