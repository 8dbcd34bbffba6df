// Stand-in for Minecraft's Entity: its world, position and width.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {

    // world
    public World field_70170_p;
    // posX, posY, posZ
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    // width
    public float field_70130_N = 0.6F;

    public Entity(World world) {
        this.field_70170_p = world;
    }
}
