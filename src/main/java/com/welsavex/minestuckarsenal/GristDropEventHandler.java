package com.welsavex.minestuckarsenal;

import com.mraof.minestuck.alchemy.GristAmount;
import com.mraof.minestuck.alchemy.GristSet;
import com.mraof.minestuck.alchemy.GristType;
import com.mraof.minestuck.entity.item.EntityGrist;
import com.mraof.minestuck.entity.underling.EntityBasilisk;
import com.mraof.minestuck.entity.underling.EntityGiclops;
import com.mraof.minestuck.entity.underling.EntityImp;
import com.mraof.minestuck.entity.underling.EntityLich;
import com.mraof.minestuck.entity.underling.EntityOgre;
import com.mraof.minestuck.entity.underling.EntityUnderling;
import com.mraof.minestuck.entity.underling.EntityUnderlingPart;
import com.welsavex.minestuckarsenal.item.MinestuckArsenalItems;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Spawns grist when an underling dies. Only EntityImp, EntityOgre, EntityBasilisk, EntityLich and
 * EntityGiclops produce drops; any other EntityUnderling subtype passes through every branch and
 * drops nothing.
 */
public class GristDropEventHandler {

    //is called when an underling entity dies; drops its grist, with extra drops depending on the killer
    @SubscribeEvent
    public void onEntityKilled(LivingDeathEvent event)
    {
        if (!event.getEntity().field_70170_p.field_72995_K) {

            // This branch is taken whenever func_76346_g() returns an EntityPlayer, even if the
            // dead entity is not an underling. In that case nothing drops, and the else branch
            // below is not reached either.
            if (event.getSource().func_76346_g() != null && event.getSource().func_76346_g() instanceof EntityPlayer) {
                //EntityPlayer "killer"
                EntityPlayer killer = (EntityPlayer) event.getSource().func_76346_g();
                //underling parts drop nothing themselves
                if (event.getEntity() instanceof EntityUnderlingPart) {
                    // Parts return before anything spawns, so grist comes only from the
                    // EntityUnderling itself and never once per part.
                    return;
                }
                if(event.getEntity() != null && event.getEntity() instanceof EntityUnderling) {
                    EntityUnderling killed = (EntityUnderling) event.getEntity();
                    //if the underling has no grist spoils, it won't drop grist
                    if (killed.getGristSpoils() == null) {
                        // Returning here also skips the jujuSucker zillium drop, even though that
                        // drop does not use the spoils.
                        return;
                    }

                    //random numbers to provide randomness on position of grist entities
                    Random rand = new Random();
                    double a = rand.nextDouble();
                    // a is in [0, 1), so the offset a * width - width / 2 lies in [-width/2,
                    // width/2). Example: field_70165_t = 10, field_70130_N = 2, a = 0.25 gives 10
                    // + 0.5 - 1 = 9.5. Every grist entity from one death spawns at this same
                    // randX/randZ.
                    double randX = killed.field_70165_t + a * killed.field_70130_N - killed.field_70130_N / 2;
                    a = rand.nextDouble();
                    // A second roll keeps the Z offset independent of the X offset.
                    double randZ = killed.field_70161_v + a * killed.field_70130_N - killed.field_70130_N / 2;
                    //player used jujusucker to kill the mob
                    if (killer.func_184614_ca().func_77973_b() == MinestuckArsenalItems.jujuSucker) {
                        // nextInt(500) gives 0 to 499, so the base amount can be 0. The largest
                        // drops after scaling are 499 * 20 = 9980 for an ogre, 19960 for a
                        // basilisk, 29940 for a lich and 59880 for a giclops; an imp keeps the
                        // unscaled amount. With jujuSucker the underling's own spoils are never
                        // dropped and no rare grist is rolled.
                        GristSet zillyGrist = new GristSet(GristType.Zillium, rand.nextInt(500));


                        if (killed instanceof EntityImp) {
                            //drop an amount of zillium grist
                            for (GristAmount gristType : zillyGrist.getArray())
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                        } else if (killed instanceof EntityOgre) {
                            //drop an amount of zillium grist with a multiplier of 20
                            zillyGrist.scaleGrist(20);
                            for (GristAmount gristType : zillyGrist.getArray())
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                        } else if (killed instanceof EntityBasilisk) {
                            //drop an amount of zillium grist with a multiplier of 40
                            zillyGrist.scaleGrist(40);
                            for (GristAmount gristType : zillyGrist.getArray())
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                        } else if (killed instanceof EntityLich) {
                            //drop an amount of zillium grist with a multiplier of 60
                            zillyGrist.scaleGrist(60);
                            for (GristAmount gristType : zillyGrist.getArray())
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                        } else if (killed instanceof EntityGiclops) {
                            //drop an amount of zillium grist with a multiplier of 120
                            zillyGrist.scaleGrist(120);
                            for (GristAmount gristType : zillyGrist.getArray())
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                        }
                    }


                    //player killed the mob with any other item, drop default grist
                    else {
                        //rolls to check for special grist

                        //list of special grists that can be dropped
                        GristType[] rareGrist = {GristType.Zillium, ArsenalGrist.Meta, ArsenalGrist.Opal, ArsenalGrist.Rainbow,
                                ArsenalGrist.Plasma, ArsenalGrist.Polychromite};

                        //determines the type of grist that will drop
                        Random randomD = new Random();

                        //picks from the list of the defined grist types
                        int determine = randomD.nextInt(rareGrist.length);

                        //determines drop rate
                        int dropChance = randomD.nextInt(1000);

                        //grist that WILL drop
                        GristSet rareGristDrop = new GristSet(rareGrist[determine], 1);

                        //imp is killed
                        if (killed instanceof EntityImp) {
                            // determine and dropChance are rolled before the type is checked, so
                            // they are drawn even for underlings that end up dropping nothing.
                            /** drops the grist based on the underling's current grist spoils */
                            GristSet grist = killed.getGristSpoils();

                            if (grist == null) {
                                return;
                            }

                            //scale the default grist amount drop based on the config amount
                            grist.scaleGrist(MinestuckArsenalConfig.impMulti);
                            // scaleGrist is applied to the set returned by getGristSpoils() before
                            // spawning. One EntityGrist is spawned per GristAmount in the set,
                            // carrying that whole amount, not one per unit.
                            for (GristAmount gristType : grist.getArray()) {
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                            }
                            //rare grist drops only if dropChance is low enough
                            if (dropChance <= 5) {
                                // dropChance is 0 to 999 and the test is inclusive, so 6 of 1000
                                // rolls pass, 0.6% for an imp. The rare drop is always an amount
                                // of 1 of one type picked uniformly (1/6 each) and is not scaled
                                // by the config multiplier.
                                for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                                    killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                                }
                            }
                        }
                        //ogre got killed
                        if (killed instanceof EntityOgre) {
                            /** drops the grist based on the underling's current grist spoils */
                            GristSet grist = killed.getGristSpoils();

                            if (grist == null) {
                                return;
                            }

                            //multiplies set grist based on the config value
                            grist.scaleGrist(MinestuckArsenalConfig.ogreMulti);
                            // The multiplied spoils always drop; only the single rare grist below
                            // depends on the roll.
                            for (GristAmount gristType : grist.getArray()) {
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                            }
                            //rare grist drops only if dropChance is low enough
                            if (dropChance <= 10) {
                                // 11 of 1000 rolls pass: 1.1% for an ogre.
                                for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                                    killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                                }
                            }
                        }
                        //basilisk got killed
                        else if (killed instanceof EntityBasilisk) {
                            /** drops the grist based on the underling's current grist spoils */
                            GristSet grist = killed.getGristSpoils();

                            if (grist == null) {
                                return;
                            }

                            //multiplies set grist based on the config value
                            grist.scaleGrist(MinestuckArsenalConfig.basiliskMulti);
                            for (GristAmount gristType : grist.getArray()) {
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                            }
                            //rare grist drops only if dropChance is low enough
                            if (dropChance <= 15) {
                                // 16 of 1000 rolls pass: 1.6% for a basilisk.
                                for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                                    killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                                }
                            }
                        }
                        else if (killed instanceof EntityLich) {
                            /** drops the grist based on the underling's current grist spoils */
                            GristSet grist = killed.getGristSpoils();

                            if (grist == null) {
                                return;
                            }

                            //multiplies set grist based on the config value
                            grist.scaleGrist(MinestuckArsenalConfig.lichMulti);
                            for (GristAmount gristType : grist.getArray()) {
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                            }
                            //rare grist drops only if dropChance is low enough
                            if (dropChance <= 20) {
                                for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                                    // 21 of 1000 rolls pass: 2.1% for a lich.
                                    killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                                }
                            }
                        }
                        else if (killed instanceof EntityGiclops) {
                            /** drops the grist based on the underling's current grist spoils */
                            GristSet grist = killed.getGristSpoils();

                            if (grist == null) {
                                return;
                            }

                            //multiplies set grist based on the config value
                            grist.scaleGrist(MinestuckArsenalConfig.giclopsMulti);
                            for (GristAmount gristType : grist.getArray()) {
                                killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                            }
                            //rare grist drops only if dropChance is low enough
                            if (dropChance <= 50) {
                                for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                                    // 51 of 1000 rolls pass: 5.1% for a giclops, the highest rare
                                    // chance.
                                    killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                                }
                            }
                        }

                    }
                }
            }

            //if the killed does not have a player "killer", drop the regular grist of the mobs
            else if(event.getEntity() != null && event.getEntity() instanceof EntityUnderling && !(event.getEntity() instanceof EntityUnderlingPart)) {
                // Reached for any underling death where func_76346_g() is not an EntityPlayer,
                // including when it returns null. Such kills still drop scaled spoils and can roll
                // rare grist, but never get the jujuSucker zillium.
                EntityUnderling killed = (EntityUnderling) event.getEntity();

                //random numbers to provide randomness on position of grist entities
                Random rand = new Random();
                double a = rand.nextDouble();
                double randX = killed.field_70165_t + a * killed.field_70130_N - killed.field_70130_N / 2;
                a = rand.nextDouble();
                double randZ = killed.field_70161_v + a * killed.field_70130_N - killed.field_70130_N / 2;

                //rolls to check for special grist

                //list of special grists that can be dropped
                GristType[] rareGrist = {GristType.Zillium, ArsenalGrist.Meta, ArsenalGrist.Opal, ArsenalGrist.Rainbow,
                        ArsenalGrist.Plasma, ArsenalGrist.Polychromite};

                //determines the type of grist that will drop
                Random randomD = new Random();

                //picks from the list of the defined grist types
                int determine = randomD.nextInt(rareGrist.length);

                //determines drop rate
                int dropChance = randomD.nextInt(1000);

                //grist that WILL drop
                GristSet rareGristDrop = new GristSet(rareGrist[determine], 1);

                //imp is killed
                if (killed instanceof EntityImp) {
                    /** drops the grist based on the underling's current grist spoils */
                    GristSet grist = killed.getGristSpoils();

                    // Without a player killer there is no earlier spoils check, so each per-type
                    // null check on this path is the only guard before scaleGrist.
                    if (grist == null) {
                        return;
                    }
                    //multiplies set grist based on the config value
                    grist.scaleGrist(MinestuckArsenalConfig.impMulti);
                    for (GristAmount gristType : grist.getArray()) {
                        killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                    }
                    //rare grist drops only if dropChance is low enough
                    if (dropChance <= 5) {
                        // Same thresholds as with a player killer: 0.6%, 1.1%, 1.6%, 2.1% and 5.1%
                        // for imp, ogre, basilisk, lich and giclops.
                        for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                            killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                        }
                    }
                }
                //ogre got killed
                if (killed instanceof EntityOgre) {
                    /** drops the grist based on the underling's current grist spoils */
                    GristSet grist = killed.getGristSpoils();

                    if (grist == null) {
                        return;
                    }

                    //multiplies set grist based on the config value
                    grist.scaleGrist(MinestuckArsenalConfig.ogreMulti);
                    for (GristAmount gristType : grist.getArray()) {
                        killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                    }
                    //rare grist drops only if dropChance is low enough
                    if (dropChance <= 10) {
                        for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                            killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                        }
                    }
                }
                //basilisk got killed
                else if (killed instanceof EntityBasilisk) {
                    /** drops the grist based on the underling's current grist spoils */
                    GristSet grist = killed.getGristSpoils();

                    if (grist == null) {
                        return;
                    }

                    //multiplies set grist based on the config value
                    grist.scaleGrist(MinestuckArsenalConfig.basiliskMulti);
                    for (GristAmount gristType : grist.getArray()) {
                        killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                    }
                    //rare grist drops only if dropChance is low enough
                    if (dropChance <= 15) {
                        for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                            killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                        }
                    }
                }
                else if (killed instanceof EntityLich) {
                    /** drops the grist based on the underling's current grist spoils */
                    GristSet grist = killed.getGristSpoils();

                    if (grist == null) {
                        return;
                    }

                    //multiplies set grist based on the config value
                    grist.scaleGrist(MinestuckArsenalConfig.lichMulti);
                    for (GristAmount gristType : grist.getArray()) {
                        killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                    }
                    //rare grist drops only if dropChance is low enough
                    if (dropChance <= 20) {
                        for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                            killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                        }
                    }
                }
                else if (killed instanceof EntityGiclops) {
                    /** drops the grist based on the underling's current grist spoils */
                    GristSet grist = killed.getGristSpoils();

                    if (grist == null) {
                        return;
                    }

                    //multiplies set grist based on the config value
                    grist.scaleGrist(MinestuckArsenalConfig.giclopsMulti);
                    for (GristAmount gristType : grist.getArray()) {
                        killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristType));
                    }
                    //rare grist drops only if dropChance is low enough
                    if (dropChance <= 50) {
                        for (GristAmount gristTypeZ : rareGristDrop.getArray()) {
                            killed.field_70170_p.func_72838_d(new EntityGrist(killed.field_70170_p, randX, killed.field_70163_u, randZ, gristTypeZ));
                        }
                    }
                }

            }

        }
    }


}
