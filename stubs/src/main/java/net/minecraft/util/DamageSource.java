// Stand-in for Minecraft's DamageSource: the entity truly behind the damage, if any.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {

    private final Entity trueSource;

    public DamageSource(Entity trueSource) {
        this.trueSource = trueSource;
    }

    // getTrueSource: may be null
    public Entity func_76346_g() {
        return trueSource;
    }
}
