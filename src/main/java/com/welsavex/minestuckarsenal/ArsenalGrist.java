/*
 * Defines five grist types named in the mod's domain and adds all five to the grist-type registry
 * when Forge posts its Register event; the handler is static because MinestuckArsenal puts this
 * class, not an instance, on the bus during preInit.
 */
package com.welsavex.minestuckarsenal;

import com.mraof.minestuck.alchemy.GristType;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArsenalGrist {

    //the rare grist types an underling can drop beside zillium
    public static final GristType Meta = new GristType().setRegistryName(MinestuckArsenal.MODID, "meta");
    public static final GristType Opal = new GristType().setRegistryName(MinestuckArsenal.MODID, "opal");
    public static final GristType Rainbow = new GristType().setRegistryName(MinestuckArsenal.MODID, "rainbow");
    public static final GristType Plasma = new GristType().setRegistryName(MinestuckArsenal.MODID, "plasma");
    public static final GristType Polychromite = new GristType().setRegistryName(MinestuckArsenal.MODID, "polychromite");

    @SubscribeEvent
    public static void registerGristTypes(RegistryEvent.Register<GristType> event) {
        // Each entry's registry name must already be set, since the registry keys its entries by
        // that name.
        event.getRegistry().registerAll(Meta, Opal, Rainbow, Plasma, Polychromite);
    }

}
