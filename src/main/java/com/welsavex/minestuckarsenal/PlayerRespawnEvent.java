package com.welsavex.minestuckarsenal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerRespawnEvent {

    //heals respawned players to full if their health is below their max health
    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        EntityPlayer player = event.player;
        // Heals by the full maximum rather than the missing amount. The comparison skips the call
        // when health already equals the maximum.
        if(player.func_110143_aJ() < player.func_110138_aP()) {
            player.func_70691_i(player.func_110138_aP());
        }
    }

}
