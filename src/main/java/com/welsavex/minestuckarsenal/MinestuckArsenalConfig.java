/*
 * Forge syncs these public static fields from the mod's config file; each multiplier defaults to
 * 1, which leaves spoils unchanged.
 */
package com.welsavex.minestuckarsenal;

import net.minecraftforge.common.config.Config;

@Config(modid = MinestuckArsenal.MODID)
public class MinestuckArsenalConfig {

    //multiply the grist spoils each underling drops
    public static int impMulti = 1;
    public static int ogreMulti = 1;
    public static int basiliskMulti = 1;
    public static int lichMulti = 1;
    public static int giclopsMulti = 1;

}
