// Stand-in for Forge's net.minecraftforge.event.entity.living.ShieldBlockEvent: plain state, no simulation.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ShieldBlockEvent extends LivingEvent {
    private final DamageSource source;
    private final float originalBlockedDamage;
    private float blockedDamage;
    private boolean shieldTakesDamage = true;

    public ShieldBlockEvent(LivingEntity blocker, DamageSource source, float blockedDamage) {
        super(blocker);
        this.source = source;
        this.originalBlockedDamage = blockedDamage;
        this.blockedDamage = blockedDamage;
    }

    public DamageSource getDamageSource() {
        return source;
    }

    public float getBlockedDamage() {
        return blockedDamage;
    }

    public void setBlockedDamage(float blockedDamage) {
        this.blockedDamage = Math.max(0.0F, Math.min(originalBlockedDamage, blockedDamage));
    }

    public boolean shieldTakesDamage() {
        return shieldTakesDamage;
    }
}
