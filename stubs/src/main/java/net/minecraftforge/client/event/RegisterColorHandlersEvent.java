// Stand-in for Forge's net.minecraftforge.client.event.RegisterColorHandlersEvent: plain state, no simulation.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class Item extends RegisterColorHandlersEvent {
        public static final Map<net.minecraft.world.item.Item, ItemColor> COLORS = new HashMap<>();

        public Item() {
        }

        /**
         * Fills a static map, not the game's item colour table as Forge does.
         */
        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike item : items) {
                COLORS.put(item.m_5456_(), color);
            }
        }

        public static ItemColor get(ItemLike item) {
            return COLORS.get(item.m_5456_());
        }
    }
}
