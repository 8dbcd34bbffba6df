// Stand-in for the base mod's (com.mraof.minestuck) EntityOgre: an underling.
package com.mraof.minestuck.entity.underling;

import net.minecraft.world.World;

public class EntityOgre extends EntityUnderling {

    public EntityOgre(World world) {
        super(world);
    }
}
