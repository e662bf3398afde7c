// Stand-in for Minecraft's net.minecraft.world.entity.vehicle.Boat: plain state, no simulation.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    private float damage;

    public Boat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    public Item m_38369_() {
        return Items.OAK_BOAT;
    }

    // Breaks at over 40 accumulated damage (10 per point of hurt), dropping m_38369_ unless a creative player broke it.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || isRemoved()) return false;
        // Damage never decays here, while Minecraft lowers it by 1 each tick, so spaced-out hits
        // add up faster in this stub.
        damage += amount * 10.0F;
        boolean creative = source.m_7639_() instanceof Player p && p.m_7500_();
        if (creative || damage > 40.0F) {
            if (!creative) destroy();
            m_146870_();
        }
        return true;
    }

    protected void destroy() {
        m_19983_(new ItemStack(m_38369_()));
    }

    public enum Type {
        OAK("oak");

        Type(String name) {
        }
    }
}
