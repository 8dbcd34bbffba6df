// Stand-in for the base mod's (com.mraof.minestuck) EntityUnderling: a monster that carries grist spoils.
package com.mraof.minestuck.entity.underling;

import com.mraof.minestuck.alchemy.GristSet;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityUnderling extends EntityLivingBase {

    // the game works these out from the underling's type; the stand-in is given them
    public GristSet gristSpoils;

    public EntityUnderling(World world) {
        super(world);
    }

    // may be null
    public GristSet getGristSpoils() {
        return gristSpoils;
    }
}
