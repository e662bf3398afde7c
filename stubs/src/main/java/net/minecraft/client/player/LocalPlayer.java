// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer: plain state, no simulation.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public Input input = new Input();

    public LocalPlayer(Level level) {
        super(level);
    }
}
