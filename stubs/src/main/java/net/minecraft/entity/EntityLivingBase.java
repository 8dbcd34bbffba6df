// Stand-in for Minecraft's EntityLivingBase: health, maximum health and the item in the main hand.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

    // the game keeps these in a data manager, an attribute and the inventory
    public float health = 20.0F;
    public float maxHealth = 20.0F;
    public ItemStack heldItemMainhand;

    public EntityLivingBase(World world) {
        super(world);
    }

    // getHealth
    public float func_110143_aJ() {
        return health;
    }

    // getMaxHealth
    public float func_110138_aP() {
        return maxHealth;
    }

    // heal: never past the maximum
    public void func_70691_i(float amount) {
        health = Math.min(health + amount, maxHealth);
    }

    // getHeldItemMainhand
    public ItemStack func_184614_ca() {
        return heldItemMainhand;
    }
}
