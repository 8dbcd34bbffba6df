// Stand-in for the base mod's (com.mraof.minestuck) GristType: a kind of grist, a registry entry with a name.
package com.mraof.minestuck.alchemy;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class GristType extends IForgeRegistryEntry.Impl<GristType> {

    public static final GristType Zillium = new GristType().setRegistryName("minestuck", "zillium");
}
