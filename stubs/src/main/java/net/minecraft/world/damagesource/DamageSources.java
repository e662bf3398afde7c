// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: plain state, no simulation.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Damage from an ownerless fireball carries a type equal to fire's, and mob projectile damage
 * carries a type equal to a mob attack's, since the records compare by name; in Minecraft each of
 * these is a separate damage type.
 */
public class DamageSources {
    private final DamageSource magic = new DamageSource(new DamageType("magic"));
    private final DamageSource generic = new DamageSource(new DamageType("generic"));
    private final DamageSource genericKill = new DamageSource(new DamageType("genericKill"));
    private final DamageSource onFire = new DamageSource(new DamageType("onFire"));
    private final DamageSource freeze = new DamageSource(new DamageType("freeze"));
    private final DamageSource wither = new DamageSource(new DamageType("wither"));
    private final DamageType indirectMagic = new DamageType("indirectMagic");
    private final DamageType player = new DamageType("player");
    private final DamageType mob = new DamageType("mob");
    private final DamageSource lightningBolt = new DamageSource(new DamageType("lightningBolt"));
    private final DamageType fireball = new DamageType("fireball");
    private final DamageType unattributedFireball = new DamageType("onFire");
    private final DamageType witherSkull = new DamageType("witherSkull");
    private final DamageType mobProjectile = new DamageType("mob");

    public DamageSource m_269425_() {
        return magic;
    }

    public DamageSource m_269104_(Entity source, Entity causing) {
        return new DamageSource(indirectMagic, source, causing);
    }

    public DamageSource m_269075_(Player attacker) {
        return new DamageSource(player, attacker);
    }

    public DamageSource m_269264_() {
        return generic;
    }

    public DamageSource mobAttack(LivingEntity attacker) {
        return new DamageSource(mob, attacker);
    }

    public DamageSource genericKill() {
        return genericKill;
    }

    public DamageSource onFire() {
        return onFire;
    }

    public DamageSource freeze() {
        return freeze;
    }

    public DamageSource wither() {
        return wither;
    }

    public DamageSource lightningBolt() {
        return lightningBolt;
    }

    public DamageSource fireball(Entity fireball, Entity owner) {
        return owner == null ? new DamageSource(unattributedFireball, fireball, null) : new DamageSource(this.fireball, fireball, owner);
    }

    public DamageSource witherSkull(Entity skull, Entity owner) {
        return new DamageSource(witherSkull, skull, owner);
    }

    public DamageSource mobProjectile(Entity projectile, LivingEntity owner) {
        return new DamageSource(mobProjectile, projectile, owner);
    }
}
