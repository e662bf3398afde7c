// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: plain state, no simulation.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private float health;
    private float absorptionAmount;
    protected boolean dead;
    public int deathTime;
    public int hurtTime;
    protected float lastHurt;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private LivingEntity lastHurtMob;
    protected Player lastHurtByPlayer;
    protected int lastHurtByPlayerTime;
    private DamageSource lastDamageSource;
    protected ItemStack useItem = ItemStack.f_41583_;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    public boolean swinging;
    public int swingTime;
    public InteractionHand swingingArm;
    protected int autoSpinAttackTicks;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        attributes = new AttributeMap(supplier != null ? supplier : Mob.m_21552_().add(Attributes.f_22281_).build());
        health = m_21233_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        // Minecraft also adds armor toughness here, plus Forge's extra attributes such as swim
        // speed and step height.
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.ARMOR);
    }

    // ---- attributes / health ----

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.getInstance(attribute);
    }

    public double getAttributeValue(Attribute attribute) {
        AttributeInstance instance = attributes.getInstance(attribute);
        return instance != null ? instance.getValue() : attribute.getDefaultValue();
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float value) {
        health = Math.max(0.0F, Math.min(m_21233_(), value));
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    /**
     * Unlike Minecraft with Forge, no LivingHealEvent is fired to change or cancel the amount.
     */
    public void m_5634_(float amount) {
        float current = m_21223_();
        if (current > 0.0F) m_21153_(current + amount);
    }

    public float m_6103_() {
        return absorptionAmount;
    }

    public void m_7911_(float amount) {
        absorptionAmount = Math.max(0.0F, amount);
    }

    public boolean isDeadOrDying() {
        return m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !isRemoved() && m_21223_() > 0.0F;
    }

    @Override
    public boolean m_6087_() {
        return !isRemoved();
    }

    public int m_213860_() {
        return 0;
    }

    // ---- effects ----

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public boolean m_7292_(MobEffectInstance instance) {
        return m_147207_(instance, null);
    }

    /**
     * Minecraft first asks canBeAffected, so undead mobs refuse regeneration and Forge can veto
     * the effect. Here every effect is accepted.
     */
    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, instance, source));
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            onEffectAdded(instance, source);
            return true;
        } else if (old.update(instance)) {
            onEffectUpdated(old, true, source);
            return true;
        }
        return false;
    }

    public boolean m_21195_(MobEffect effect) {
        if (MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect))) return false;
        MobEffectInstance instance = activeEffects.remove(effect);
        if (instance == null) return false;
        onEffectRemoved(instance);
        return true;
    }

    protected void onEffectAdded(MobEffectInstance instance, Entity source) {
        if (!level.f_46443_) instance.m_19544_().m_6385_(this, attributes, instance.getAmplifier());
    }

    protected void onEffectUpdated(MobEffectInstance instance, boolean forced, Entity source) {
        if (forced && !level.f_46443_) {
            MobEffect effect = instance.m_19544_();
            effect.m_6386_(this, attributes, instance.getAmplifier());
            effect.m_6385_(this, attributes, instance.getAmplifier());
        }
    }

    protected void onEffectRemoved(MobEffectInstance instance) {
        if (!level.f_46443_) instance.m_19544_().m_6386_(this, attributes, instance.getAmplifier());
    }

    protected void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(instance.m_19544_()) != instance) continue;
            // Unlike Forge, no MobEffectEvent.Expired is posted before an expired effect is
            // removed.
            if (!instance.tick(this) && !level.f_46443_) {
                if (activeEffects.remove(instance.m_19544_(), instance)) onEffectRemoved(instance);
            }
        }
    }

    // ---- equipment / hands ----

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public void m_21190_(InteractionHand hand) {
    }

    /**
     * The swing restarts at once even mid-swing. Minecraft only restarts once the current swing is
     * half done or not running.
     */
    public void m_6674_(InteractionHand hand) {
        swingTime = -1;
        swinging = true;
        swingingArm = hand;
    }

    // ---- using items ----

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    /**
     * Unlike Forge, no item-use Start event can change or cancel the duration. The release, tick
     * and finish steps below also post no use events.
     */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            int duration = stack.m_41720_().m_8105_(stack);
            if (duration <= 0) return;
            useItem = stack;
            useItemRemaining = duration;
            usedHand = hand;
        }
    }

    public void stopUsingItem() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    public void releaseUsingItem() {
        if (!useItem.m_41619_()) useItem.m_41720_().m_5551_(useItem, level, this, useItemRemaining);
        stopUsingItem();
    }

    protected void completeUsingItem() {
        if (!useItem.m_41619_() && m_6117_()) {
            ItemStack result = useItem.m_41720_().finishUsingItem(useItem, level, this);
            if (result != useItem) m_21008_(usedHand, result);
            stopUsingItem();
        }
    }

    private void updatingUsingItem() {
        if (!m_6117_()) return;
        ItemStack inHand = m_21120_(usedHand);
        if (inHand.m_41720_() != useItem.m_41720_()) {
            stopUsingItem();
            return;
        }
        useItem = inHand;
        if (useItemRemaining > 0) useItem.m_41720_().m_5929_(level, this, useItem, useItemRemaining);
        // Items that act on release are completed here too, while Minecraft skips completion when
        // useOnRelease is true.
        if (--useItemRemaining == 0 && !level.f_46443_) completeUsingItem();
    }

    /**
     * No eating sound plays here, unlike Minecraft.
     */
    public ItemStack eat(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties();
        if (food != null) {
            for (FoodProperties.PossibleEffect e : food.getEffects()) {
                if (!level.f_46443_ && level.f_46441_.m_188501_() < e.probability()) m_7292_(new MobEffectInstance(e.effect().get()));
            }
            if (!(this instanceof Player player && player.getAbilities().instabuild)) stack.shrink(1);
        }
        return stack;
    }

    // ---- combat ----

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public void m_6703_(LivingEntity attacker) {
        lastHurtByMob = attacker;
        lastHurtByMobTimestamp = f_19797_;
    }

    public void setLastHurtMob(Entity target) {
        lastHurtMob = target instanceof LivingEntity living ? living : null;
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    public boolean canBeSeenAsEnemy() {
        return !isInvulnerable() && !m_5833_() && m_6084_();
    }

    /**
     * Unlike Minecraft, a player target can still be attacked on peaceful difficulty.
     */
    public boolean m_6779_(LivingEntity target) {
        return target.canBeSeenAsEnemy();
    }

    /**
     * Unlike Forge, no LivingKnockBackEvent can change or cancel the strength.
     */
    public void knockback(double strength, double x, double z) {
        strength *= 1.0D - getAttributeValue(Attributes.f_22278_);
        if (strength > 0.0D) {
            hasImpulse = true;
            Vec3 v = m_20184_();
            double len = Math.sqrt(x * x + z * z);
            double kx = len < 1.0E-4D ? 0.0D : x / len * strength;
            double kz = len < 1.0E-4D ? 0.0D : z / len * strength;
            m_20334_(v.f_82479_ / 2.0D - kx, m_20096_() ? Math.min(0.4D, v.f_82480_ / 2.0D + strength) : v.f_82480_, v.f_82481_ / 2.0D - kz);
        }
    }

    // A landed attack's knockback, as mobs and players deal it: along the attacker's facing, which slows the attacker.
    protected void knockbackTarget(Entity target, float knockback) {
        if (knockback > 0.0F && target instanceof LivingEntity living) {
            double yaw = m_146908_() * Math.PI / 180.0D;
            living.knockback(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
            m_20334_(m_20184_().f_82479_ * 0.6D, m_20184_().f_82480_, m_20184_().f_82481_ * 0.6D);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        // There is no shield blocking here, and fire resistance does not stop fire damage. A
        // lethal hit is also not saved by a totem, as it is in Minecraft.
        if (isInvulnerableTo(source) || level.f_46443_ || isDeadOrDying()) return false;
        f_267362_.setSpeed(1.5F);
        boolean fresh = true;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
            fresh = false;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            actuallyHurt(source, amount);
            hurtTime = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) m_6703_(living);
        if (attacker instanceof Player player) {
            lastHurtByPlayerTime = 100;
            lastHurtByPlayer = player;
        }
        if (fresh) {
            markHurt();
            if (attacker != null) knockback(0.4D, attacker.m_20185_() - m_20185_(), attacker.m_20189_() - m_20189_());
        }
        if (isDeadOrDying()) {
            SoundEvent death = m_5592_();
            if (fresh && death != null) playSound(death, 1.0F, 1.0F);
            m_6667_(source);
        } else if (fresh) {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) playSound(hurt, 1.0F, 1.0F);
        }
        lastDamageSource = source;
        return true;
    }

    protected void actuallyHurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) return;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(hurt) ? 0.0F : hurt.getAmount();
        if (amount <= 0.0F) return;
        // Armor and armor toughness do not reduce damage here, unlike Minecraft.
        amount = getDamageAfterMagicAbsorb(source, amount);
        float toHealth = Math.max(amount - m_6103_(), 0.0F);
        m_7911_(m_6103_() - (amount - toHealth));
        LivingDamageEvent damage = new LivingDamageEvent(this, source, toHealth);
        toHealth = MinecraftForge.EVENT_BUS.post(damage) ? 0.0F : damage.getAmount();
        if (toHealth != 0.0F) {
            m_21153_(m_21223_() - toHealth);
            m_7911_(m_6103_() - toHealth);
        }
    }

    /**
     * Protection enchantments never reduce damage here. Resistance is skipped for sources that
     * bypass invulnerability, not for Minecraft's resistance-bypass damage tag.
     */
    protected float getDamageAfterMagicAbsorb(DamageSource source, float amount) {
        MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
        if (resistance != null && !source.bypassesInvulnerability()) {
            int reduction = (resistance.getAmplifier() + 1) * 5;
            amount = Math.max(amount * (25 - reduction) / 25.0F, 0.0F);
        }
        return amount;
    }

    @Override
    public void kill() {
        m_6469_(m_269291_().genericKill(), Float.MAX_VALUE);
    }

    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        if (isRemoved() || dead) return;
        dead = true;
        if (!level.f_46443_) dropAllDeathLoot(source);
        m_20124_(Pose.DYING);
    }

    /**
     * Looting comes straight from the killer's main hand with no Forge looting event. There is
     * also no loot table, doMobLoot rule or experience drop, unlike Minecraft.
     */
    protected void dropAllDeathLoot(DamageSource source) {
        Entity killer = source.m_7639_();
        int looting = killer instanceof LivingEntity living ? EnchantmentHelper.m_44843_(Enchantments.f_44982_, living.m_21205_()) : 0;
        captureDrops(new ArrayList<>());
        boolean recentlyHit = lastHurtByPlayerTime > 0;
        m_7472_(source, looting, recentlyHit);
        dropEquipment();
        Collection<ItemEntity> drops = captureDrops(null);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, looting, recentlyHit))) {
            for (ItemEntity item : drops) level.m_7967_(item);
        }
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    protected void dropEquipment() {
    }

    protected void tickDeath() {
        if (++deathTime >= 20 && !level.f_46443_ && !isRemoved()) remove(RemovalReason.KILLED);
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    // ---- movement / misc ----

    public boolean m_6126_() {
        return false;
    }

    /**
     * A fixed 0.42 upward speed is used. Jump boost, the block jump factor, the sprint push and
     * Forge's jump event play no part here.
     */
    protected void m_6135_() {
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_, 0.42D, v.f_82481_);
        hasImpulse = true;
    }

    public void m_204079_(int ticks) {
        autoSpinAttackTicks = ticks;
    }

    public boolean isAutoSpinAttack() {
        return autoSpinAttackTicks > 0;
    }

    protected void m_267689_(float distance) {
        f_267362_.m_267566_(Math.min(distance * 4.0F, 1.0F), 0.4F);
    }

    // ---- ticking ----

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        updatingUsingItem();
        m_8107_();
        double dx = m_20185_() - f_19854_;
        double dz = m_20189_() - f_19856_;
        m_267689_((float) Math.sqrt(dx * dx + dz * dz));
        // Swings always last six ticks. In Minecraft, haste and mining fatigue change the length.
        if (swinging && ++swingTime >= 6) {
            swingTime = 0;
            swinging = false;
        }
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (hurtTime > 0) hurtTime--;
        if (f_19802_ > 0) f_19802_--;
        if (isDeadOrDying()) tickDeath();
        if (lastHurtByPlayerTime > 0) lastHurtByPlayerTime--;
        else lastHurtByPlayer = null;
        if (lastHurtMob != null && !lastHurtMob.m_6084_()) lastHurtMob = null;
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) m_6703_(null);
        tickEffects();
    }

    /**
     * Frozen ticks only ever fall here. Powder snow never raises them, freeze damage stays at 1
     * for every type, and the movement and travel of Minecraft's aiStep are absent.
     */
    public void m_8107_() {
        if (autoSpinAttackTicks > 0) autoSpinAttackTicks--;
        if (!level.f_46443_ && !isDeadOrDying()) {
            m_146917_(Math.max(0, m_146888_() - 2));
            if (f_19797_ % 40 == 0 && isFullyFrozen()) m_6469_(m_269291_().freeze(), 1.0F);
        }
    }
}
