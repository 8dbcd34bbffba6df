// Stand-in for the base mod's (com.mraof.minestuck) EntityGrist: grist lying in the world, to be picked up.
package com.mraof.minestuck.entity.item;

import com.mraof.minestuck.alchemy.GristAmount;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityGrist extends Entity {

    private final GristAmount grist;

    public EntityGrist(World world, double x, double y, double z, GristAmount grist) {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.grist = grist;
    }

    public GristAmount getGrist() {
        return grist;
    }
}
