// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: plain state, no simulation.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private GameType gameMode = GameType.SURVIVAL;
    public final List<Component> messages = new ArrayList<>();
    public String name = "Player";
    public int f_36078_;
    public float experienceProgress;
    public int totalExperience;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).add(Attributes.ATTACK_SPEED);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public void setGameMode(GameType mode) {
        gameMode = mode;
        abilities.instabuild = mode == GameType.CREATIVE;
        // Spectator mode leaves flying as it was here, while Minecraft's ability update switches
        // flying on for spectators.
        abilities.invulnerable = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        abilities.mayfly = abilities.invulnerable;
        abilities.mayBuild = mode == GameType.SURVIVAL || mode == GameType.CREATIVE;
        if (!abilities.mayfly) abilities.flying = false;
    }

    public boolean canEat(boolean alwaysEat) {
        return abilities.invulnerable || alwaysEat || foodData.getFoodLevel() < 20;
    }

    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public void m_5661_(Component message, boolean actionBar) {
        // The action-bar flag is ignored and every message is stored, whereas Minecraft's base
        // player shows nothing from this method.
        messages.add(message);
    }

    public boolean m_36341_() {
        return m_6144_();
    }

    public void m_6749_(int levels) {
        f_36078_ += levels;
        if (f_36078_ < 0) {
            f_36078_ = 0;
            experienceProgress = 0.0F;
            totalExperience = 0;
        }
    }

    @Override
    public int m_213860_() {
        // Always 7 per level, capped at 100, even in spectator mode or with keepInventory on,
        // where Minecraft drops no experience.
        return Math.min(f_36078_ * 7, 100);
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    // ---- equipment backed by the inventory ----

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) return inventory.getSelected();
        if (slot == EquipmentSlot.OFFHAND) return inventory.offhand.get(0);
        return inventory.armor.get(slot.getIndex());
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.offhand.set(0, stack);
        else inventory.armor.set(slot.getIndex(), stack);
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        return drop(stack, false, includeThrowerName);
    }

    public ItemEntity drop(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
        // Both flags are ignored, and the stack gets no throw motion or pickup delay, unlike
        // Minecraft's drop.
        return spawnAtLocation(stack, getEyeHeight() - 0.3F);
    }

    @Override
    protected void dropEquipment() {
        inventory.dropAll();
    }

    @Override
    public ItemStack eat(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties();
        if (food != null) foodData.eat(food);
        return super.eat(level, stack);
    }

    // ---- combat ----

    @Override
    public boolean isInvulnerableTo(DamageSource source) {
        return super.isInvulnerableTo(source) || abilities.invulnerable && !source.bypassesInvulnerability();
    }

    @Override
    public boolean canBeSeenAsEnemy() {
        return !abilities.invulnerable && super.canBeSeenAsEnemy();
    }

    @Override
    public boolean m_6087_() {
        return !m_5833_() && super.m_6087_();
    }

    public void attack(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        // Damage is the plain attribute value; Minecraft also scales it by the attack cooldown,
        // adds enchantment bonuses, critical hits and sweeps, and costs exhaustion.
        float damage = (float) getAttributeValue(Attributes.f_22281_);
        if (damage <= 0.0F) return;
        boolean hurt = target.m_6469_(m_269291_().m_269075_(this), damage);
        if (!hurt) return;
        knockbackTarget(target, (float) getAttributeValue(Attributes.f_22282_));
        setLastHurtMob(target);
        ItemStack weapon = m_21205_();
        if (!level.f_46443_ && !weapon.m_41619_() && target instanceof LivingEntity living) {
            weapon.m_41720_().m_7579_(weapon, living, this);
            if (weapon.m_41619_()) m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        }
    }

    // ---- pose / size ----

    @Override
    public void setShiftKeyDown(boolean shiftKeyDown) {
        super.setShiftKeyDown(shiftKeyDown);
        updatePlayerPose();
    }

    protected void updatePlayerPose() {
        Pose pose;
        // Sleeping and fall-flying are not considered, and no room check is made before a pose is
        // chosen, unlike Minecraft.
        if (isSwimming()) pose = Pose.SWIMMING;
        else if (isAutoSpinAttack()) pose = Pose.SPIN_ATTACK;
        else if (m_6144_() && !abilities.flying) pose = Pose.CROUCHING;
        else pose = Pose.STANDING;
        m_20124_(pose);
    }

    @Override
    public float getEyeHeight() {
        return switch (m_20089_()) {
            case SWIMMING, SPIN_ATTACK -> 0.4F;
            case CROUCHING -> 1.27F;
            case DYING -> 0.2F;
            default -> 1.62F;
        };
    }

    @Override
    public float getBbHeight() {
        return switch (m_20089_()) {
            case SWIMMING, SPIN_ATTACK -> 0.6F;
            case CROUCHING -> 1.5F;
            case DYING -> 0.2F;
            default -> 1.8F;
        };
    }

    // ---- ticking ----

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
        updatePlayerPose();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        inventory.tick();
    }
}
