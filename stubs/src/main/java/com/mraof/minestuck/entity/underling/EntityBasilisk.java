// Stand-in for the base mod's (com.mraof.minestuck) EntityBasilisk: an underling.
package com.mraof.minestuck.entity.underling;

import net.minecraft.world.World;

public class EntityBasilisk extends EntityUnderling {

    public EntityBasilisk(World world) {
        super(world);
    }
}
