// Stand-in for the base mod's (com.mraof.minestuck) EntityGiclops: an underling.
package com.mraof.minestuck.entity.underling;

import net.minecraft.world.World;

public class EntityGiclops extends EntityUnderling {

    public EntityGiclops(World world) {
        super(world);
    }
}
