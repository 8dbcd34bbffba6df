// Stand-in for the base mod's (com.mraof.minestuck) EntityUnderlingPart: a part of a large underling, an underling itself.
package com.mraof.minestuck.entity.underling;

import net.minecraft.world.World;

public class EntityUnderlingPart extends EntityUnderling {

    public EntityUnderlingPart(World world) {
        super(world);
    }
}
