// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentCategory: plain state, no simulation.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    WEAPON {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof SwordItem;
        }
    },
    BREAKABLE {
        @Override
        public boolean m_7454_(Item item) {
            return item.canBeDepleted();
        }
    };

    public abstract boolean m_7454_(Item item);
}
