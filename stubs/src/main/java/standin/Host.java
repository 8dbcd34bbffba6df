// Stand-in host: does the part of Forge and the game. It loads the mod as Forge does, then reads
// commands from standard input, one a line, turns each into a game event and prints what came of it.
package standin;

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
import com.welsavex.minestuckarsenal.MinestuckArsenal;
import com.welsavex.minestuckarsenal.MinestuckArsenalConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class Host {

    /**
     * Made here with new; in Forge, IForgeRegistry is an interface, and a mod receives the
     * registries in the Register events.
     */
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<GristType> GRIST_TYPES = new IForgeRegistry<>();
    private static boolean started;

    // creates the mod, gives it its load events and posts the registry events between them, once
    public static synchronized void start() throws ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        // Only preInit and init reach the mod here, with Register events for items and grist types
        // alone between them; Forge also sends construction and postInit events and posts a
        // Register event for each of its registries.
        Object mod = MinestuckArsenal.class.getConstructor().newInstance();
        load(mod, new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(GristType.class, GRIST_TYPES));
        load(mod, new FMLInitializationEvent());
    }

    private static void load(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        for (Item item : ITEMS.getValuesCollection()) {
            System.out.println("item " + item.getRegistryName());
        }
        for (GristType type : GRIST_TYPES.getValuesCollection()) {
            System.out.println("grist type " + type.getRegistryName());
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                System.out.println(run(words));
            } catch (IllegalArgumentException | IndexOutOfBoundsException | ReflectiveOperationException e) {
                System.out.println("usage: config NAME VALUE | kill imp|ogre|basilisk|lich|giclops|part|other player|none ITEM SPOILS|none"
                        + " | harvest ITEM|nobody | respawn HEALTH MAX");
            }
        }
    }

    private static String run(String[] words) throws ReflectiveOperationException {
        // A fresh world for each command, where the game keeps its worlds across events, so the
        // entity list read after a kill holds only what that kill spawned.
        World world = new World(false);
        switch (words[0] + " " + words.length) {
            case "config 3":
                // as Forge does when it reads the mod's config file
                MinestuckArsenalConfig.class.getField(words[1]).setInt(null, Integer.parseInt(words[2]));
                return words[1] + " = " + words[2];
            case "kill 5":
                EntityLivingBase killed = underling(words[1], world);
                if (killed instanceof EntityUnderling) {
                    ((EntityUnderling) killed).gristSpoils = spoils(words[4]);
                }
                killed.field_70165_t = 10;
                killed.field_70163_u = 64;
                killed.field_70161_v = -20;
                if (!words[2].matches("player|none")) {
                    throw new IllegalArgumentException(words[2]);
                }
                Entity killer = words[2].equals("none") ? null : holding(world, words[3]);
                MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(killed, new DamageSource(killer)));
                StringBuilder out = new StringBuilder();
                for (Entity entity : world.field_72996_f) {
                    EntityGrist grist = (EntityGrist) entity;
                    out.append(grist.getGrist().getType().getRegistryName()).append(' ').append(grist.getGrist().getAmount())
                            .append(" at ").append(grist.field_70165_t).append(' ').append(grist.field_70163_u).append(' ').append(grist.field_70161_v).append('\n');
                }
                return out.length() == 0 ? "nothing dropped" : out.toString().trim();
            case "harvest 2":
                EntityPlayer harvester = words[1].equals("nobody") ? null : holding(world, words[1]);
                List<ItemStack> drops = new ArrayList<>(Collections.singletonList(new ItemStack(new Item())));
                MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(harvester, drops));
                return "drops: " + drops.size();
            case "respawn 3":
                EntityPlayer player = new EntityPlayer(world);
                player.health = Float.parseFloat(words[1]);
                player.maxHealth = Float.parseFloat(words[2]);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
                return "health " + player.func_110143_aJ();
            default:
                throw new IllegalArgumentException();
        }
    }

    private static EntityLivingBase underling(String name, World world) {
        switch (name) {
            case "imp": return new EntityImp(world);
            case "ogre": return new EntityOgre(world);
            case "basilisk": return new EntityBasilisk(world);
            case "lich": return new EntityLich(world);
            case "giclops": return new EntityGiclops(world);
            case "part": return new EntityUnderlingPart(world);
            case "other": return new EntityLivingBase(world);
            default: throw new IllegalArgumentException(name);
        }
    }

    // a player holding the item of that registry name, or an ordinary item
    private static EntityPlayer holding(World world, String itemName) {
        Item item = ITEMS.getValue(new ResourceLocation(itemName));
        EntityPlayer player = new EntityPlayer(world);
        player.heldItemMainhand = new ItemStack(item != null ? item : new Item());
        return player;
    }

    // type:amount[,type:amount...] or none
    private static GristSet spoils(String text) {
        GristSet set = null;
        if (!text.equals("none")) {
            for (String pair : text.split(",")) {
                String[] parts = pair.split(":");
                GristType type = new GristType().setRegistryName("minestuck", parts[0]);
                int amount = Integer.parseInt(parts[1]);
                set = set == null ? new GristSet(type, amount) : set.addGrist(type, amount);
            }
        }
        return set;
    }
}
