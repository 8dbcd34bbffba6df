// Stand-in for the base mod's (com.mraof.minestuck) EntityLich: an underling.
package com.mraof.minestuck.entity.underling;

import net.minecraft.world.World;

public class EntityLich extends EntityUnderling {

    public EntityLich(World world) {
        super(world);
    }
}
