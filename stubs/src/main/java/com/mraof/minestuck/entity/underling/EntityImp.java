// Stand-in for the base mod's (com.mraof.minestuck) EntityImp: an underling.
package com.mraof.minestuck.entity.underling;

import net.minecraft.world.World;

public class EntityImp extends EntityUnderling {

    public EntityImp(World world) {
        super(world);
    }
}
