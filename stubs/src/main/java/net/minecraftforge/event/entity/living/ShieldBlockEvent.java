// Stand-in for Forge's net.minecraftforge.event.entity.living.ShieldBlockEvent: plain state, no simulation.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ShieldBlockEvent extends LivingEvent {
    private final float blockedDamage;

    public ShieldBlockEvent(LivingEntity blocker, DamageSource source, float blockedDamage) {
        super(blocker);
        // Drops the source and fixes the amount; Forge's event keeps both and offers
        // setBlockedDamage.
        this.blockedDamage = blockedDamage;
    }

    public float getBlockedDamage() {
        return blockedDamage;
    }
}
