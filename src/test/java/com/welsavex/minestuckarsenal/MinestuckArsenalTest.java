/*
 * Starts the mod once through Host, then posts Forge events on the shared bus and checks what
 * comes of them: grist entities spawned into the dead entity's world, the harvest drop list and
 * player health. spawn, holding and kill build each case in a fresh World and collect what was
 * spawned; assertSpoils checks the order and amounts of the spoils and allows at most one extra
 * rare grist. Tests that change MinestuckArsenalConfig restore it in finally, since every test
 * shares those statics.
 */
package com.welsavex.minestuckarsenal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class MinestuckArsenalTest {

    /**
     * Zillium comes first, then the mod's five types in registration order, so the registry test
     * reads them from index 1.
     */
    private static final List<GristType> RARE = Arrays.asList(GristType.Zillium, ArsenalGrist.Meta, ArsenalGrist.Opal,
            ArsenalGrist.Rainbow, ArsenalGrist.Plasma, ArsenalGrist.Polychromite);
    /**
     * Not registered anywhere; drops are compared with these by identity, through assertSame.
     */
    private static final GristType BUILD = new GristType().setRegistryName("minestuck", "build");
    private static final GristType SHALE = new GristType().setRegistryName("minestuck", "shale");
    /**
     * UNDERLINGS, MULTIPLIERS and the scales in the juju test share one order: imp, ogre,
     * basilisk, lich, giclops.
     */
    private static final List<Function<World, EntityUnderling>> UNDERLINGS = Arrays.asList(EntityImp::new, EntityOgre::new,
            EntityBasilisk::new, EntityLich::new, EntityGiclops::new);
    private static final String[] MULTIPLIERS = {"impMulti", "ogreMulti", "basiliskMulti", "lichMulti", "giclopsMulti"};
    /**
     * An unregistered item, for a killer or harvester that holds neither of the mod's items.
     */
    private static final Item STICK = new Item();

    @BeforeAll
    static void startMod() throws ReflectiveOperationException {
        // Later calls return at once, so each handler is on the bus only once; registering it
        // twice would double every drop.
        Host.start();
    }

    private static <T extends EntityLivingBase> T spawn(Function<World, T> make, boolean remote, GristSet spoils) {
        // A world of its own for each entity, so kill reads only what this one death spawned.
        T entity = make.apply(new World(remote));
        entity.field_70165_t = 10;
        entity.field_70163_u = 64;
        entity.field_70161_v = -20;
        // With x 10 and z -20, the ogre test accepts drops within 1 of this point in x and z.
        entity.field_70130_N = 2;
        // Only an underling has a spoils field; for a plain living entity the spoils argument goes
        // unused.
        if (entity instanceof EntityUnderling) {
            ((EntityUnderling) entity).gristSpoils = spoils;
        }
        return entity;
    }

    private static EntityPlayer holding(World world, Item item) {
        EntityPlayer player = new EntityPlayer(world);
        player.heldItemMainhand = new ItemStack(item);
        return player;
    }

    // kills the entity, by a player holding the item or by no one, and returns what its world spawned
    private static List<EntityGrist> kill(EntityLivingBase killed, Item held) {
        // A null item means no killer at all, so the DamageSource has no true source.
        Entity killer = held == null ? null : holding(killed.field_70170_p, held);
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(killed, new DamageSource(killer)));
        List<EntityGrist> drops = new ArrayList<>();
        // Every spawned entity is cast, so anything other than grist fails the test with
        // ClassCastException.
        for (Entity entity : killed.field_70170_p.field_72996_f) {
            drops.add((EntityGrist) entity);
        }
        return drops;
    }

    // the spoils in order, then at most one rare grist of amount 1
    private static void assertSpoils(List<EntityGrist> drops, GristSet spoils) {
        // getArray keeps insertion order, so the first drops must match the spoils as added; e.g.
        // BUILD 6 then SHALE 4 for the doubled ogre.
        GristAmount[] expected = spoils.getArray();
        for (int i = 0; i < expected.length; i++) {
            assertSame(expected[i].getType(), drops.get(i).getGrist().getType());
            assertEquals(expected[i].getAmount(), drops.get(i).getGrist().getAmount());
        }
        // Too few drops already fail above at drops.get(i); this bounds the extras at one.
        assertTrue(drops.size() <= expected.length + 1, "more than one extra drop");
        for (EntityGrist rare : drops.subList(expected.length, drops.size())) {
            assertTrue(RARE.contains(rare.getGrist().getType()));
            assertEquals(1, rare.getGrist().getAmount());
        }
    }

    private static void setMultiplier(int index, int value) throws ReflectiveOperationException {
        // Looks the field up by name, so MULTIPLIERS must match the config's field names exactly,
        // or NoSuchFieldException is thrown.
        MinestuckArsenalConfig.class.getField(MULTIPLIERS[index]).setInt(null, value);
    }

    @Test
    void loadingRegistersBothItemsAndTheFiveGristTypes() {
        assertSame(MinestuckArsenalItems.jujuSucker, Host.ITEMS.getValue(new ResourceLocation("minestuckarsenal:jujusucker")));
        assertSame(MinestuckArsenalItems.mineNGrist, Host.ITEMS.getValue(new ResourceLocation("minestuckarsenal:minengrist")));
        String[] names = {"meta", "opal", "rainbow", "plasma", "polychromite"};
        for (int i = 0; i < names.length; i++) {
            assertSame(RARE.get(i + 1), Host.GRIST_TYPES.getValue(new ResourceLocation(MinestuckArsenal.MODID, names[i])));
        }
    }

    @Test
    void playerKillDropsSpoilsScaledByTheConfigAtOnePosition() {
        // With ogreMulti 2, spoils of BUILD 3 and SHALE 2 must drop as BUILD 6 and SHALE 4.
        MinestuckArsenalConfig.ogreMulti = 2;
        try {
            // Twenty kills, since a rare drop comes on some kills and not on others, and each kill
            // must pass either way.
            for (int kill = 0; kill < 20; kill++) {
                List<EntityGrist> drops = kill(spawn(EntityOgre::new, false, new GristSet(BUILD, 3).addGrist(SHALE, 2)), STICK);
                assertSpoils(drops, new GristSet(BUILD, 6).addGrist(SHALE, 4));
                // All drops of one kill share one x and z, at y 64.
                for (EntityGrist grist : drops) {
                    assertEquals(drops.get(0).field_70165_t, grist.field_70165_t);
                    assertEquals(drops.get(0).field_70161_v, grist.field_70161_v);
                    assertEquals(64, grist.field_70163_u);
                    assertTrue(Math.abs(grist.field_70165_t - 10) <= 1 && Math.abs(grist.field_70161_v + 20) <= 1);
                }
            }
        } finally {
            // Restored even when an assertion fails, since the other tests expect every multiplier
            // at 1.
            MinestuckArsenalConfig.ogreMulti = 1;
        }
    }

    @Test
    void jujuSuckerKillDropsOnlyZilliumScaledByTheUnderling() {
        int[] scales = {1, 20, 40, 60, 120};
        for (int i = 0; i < scales.length; i++) {
            for (int kill = 0; kill < 20; kill++) {
                List<EntityGrist> drops = kill(spawn(UNDERLINGS.get(i), false, new GristSet(BUILD, 3)), MinestuckArsenalItems.jujuSucker);
                // Spoils of BUILD 3 are given but must not drop; only one zillium entity may.
                assertEquals(1, drops.size());
                assertSame(GristType.Zillium, drops.get(0).getGrist().getType());
                int amount = drops.get(0).getGrist().getAmount();
                // The amount must be a multiple of the scale, from 0 up to below 500 times it;
                // e.g. for the lich 0, 60 and 29940 pass, while 30 and 30000 fail.
                assertTrue(amount % scales[i] == 0 && amount >= 0 && amount < 500 * scales[i], amount + " for scale " + scales[i]);
            }
        }
    }

    @Test
    void killWithoutPlayerDropsSpoilsScaledByThatUnderlingsMultiplier() throws ReflectiveOperationException {
        try {
            for (int i = 0; i < MULTIPLIERS.length; i++) {
                // Multipliers 2 to 6, one different value per underling, so reading another
                // underling's field gives a wrong amount; e.g. the lich at index 3 expects BUILD 3
                // * 5 = 15.
                setMultiplier(i, i + 2);
            }
            for (int i = 0; i < MULTIPLIERS.length; i++) {
                assertSpoils(kill(spawn(UNDERLINGS.get(i), false, new GristSet(BUILD, 3)), null), new GristSet(BUILD, 3 * (i + 2)));
            }
        } finally {
            for (int i = 0; i < MULTIPLIERS.length; i++) {
                setMultiplier(i, 1);
            }
        }
    }

    @Test
    void nothingDropsForPartsOtherEntitiesMissingSpoilsOrTheClientSide() {
        // A part is an EntityUnderling with spoils, yet it must drop nothing, with a player killer
        // or without one.
        assertTrue(kill(spawn(EntityUnderlingPart::new, false, new GristSet(BUILD, 3)), STICK).isEmpty());
        assertTrue(kill(spawn(EntityUnderlingPart::new, false, new GristSet(BUILD, 3)), null).isEmpty());
        assertTrue(kill(spawn(EntityLivingBase::new, false, null), STICK).isEmpty());
        // Null spoils must drop nothing and must not throw, whatever the killer holds.
        assertTrue(kill(spawn(EntityOgre::new, false, null), STICK).isEmpty());
        assertTrue(kill(spawn(EntityOgre::new, false, null), MinestuckArsenalItems.jujuSucker).isEmpty());
        assertTrue(kill(spawn(EntityOgre::new, false, null), null).isEmpty());
        // A client-side world (remote true) must drop nothing, even with spoils and a player
        // killer.
        assertTrue(kill(spawn(EntityOgre::new, true, new GristSet(BUILD, 3)), STICK).isEmpty());
    }

    @Test
    void rareRollDropsOneGristOfEachOfTheSixTypes() {
        List<GristType> seen = new ArrayList<>();
        for (int kill = 0; kill < 3000; kill++) {
            List<EntityGrist> drops = kill(spawn(EntityGiclops::new, false, new GristSet(BUILD, 1)), STICK);
            assertSpoils(drops, new GristSet(BUILD, 1));
            for (EntityGrist rare : drops.subList(1, drops.size())) {
                seen.add(rare.getGrist().getType());
            }
        }
        // 30 to 300 rare drops is about 1 to 10 percent of kills, and all six types must turn up
        // at least once.
        assertTrue(seen.size() > 30 && seen.size() < 300, seen.size() + " rare drops in 3000 giclops kills");
        assertEquals(new HashSet<>(RARE), new HashSet<>(seen));
    }

    @Test
    void mineNGristClearsTheHarvestDrops() {
        World world = new World(false);
        EntityPlayer[] harvesters = {holding(world, MinestuckArsenalItems.mineNGrist), holding(world, STICK), null};
        int[] dropsLeft = {0, 1, 1};
        for (int i = 0; i < harvesters.length; i++) {
            // A resizable copy, because a fixed-size Arrays.asList list would throw on clear or
            // remove.
            List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack(STICK)));
            MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(harvesters[i], drops));
            assertEquals(dropsLeft[i], drops.size());
        }
    }

    @Test
    void respawnHealsToTheMaximum() {
        // From 5 and from the full 20, health must end at the default maximum of 20.
        for (float health : new float[] {5, 20}) {
            EntityPlayer player = new EntityPlayer(new World(false));
            player.health = health;
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
            assertEquals(20, player.func_110143_aJ());
        }
    }
}
