// Stand-in for Forge's net.minecraftforge.event.entity.player.EntityItemPickupEvent: plain state, no simulation.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityItemPickupEvent extends PlayerEvent {
    public EntityItemPickupEvent(Player player, ItemEntity item) {
        // Ignores the item; Forge's event returns it from getItem.
        super(player);
    }
}
