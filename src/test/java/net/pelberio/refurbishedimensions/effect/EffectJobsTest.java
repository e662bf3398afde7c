/*
 * Exercises the mod's effects on players and mobs from StandInWorld: adaptation, paralization,
 * freeze, ignore, target, thiefing and impervious. Each test builds a fresh level and player,
 * applies effects through add, advances time with StandInWorld.tick, and then checks effects,
 * health, persistent data, posted events and targets. hurt zeroes f_19802_ before each damage
 * call, and the thiefing check does the same by hand before its second hit, so every hit the tests
 * deal is counted.
 */
package net.pelberio.refurbishedimensions.effect;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.pelberio.refurbishedimensions.StandInWorld;
import org.junit.jupiter.api.Test;

class EffectJobsTest {

    /**
     * Returns the same instance it applied, so a caller can inspect or keep it.
     */
    private static MobEffectInstance add(net.minecraft.world.entity.LivingEntity e, MobEffect effect, int ticks, int amp) {
        MobEffectInstance i = new MobEffectInstance(effect, ticks, amp);
        e.m_7292_(i);
        return i;
    }

    private static void hurt(net.minecraft.world.entity.LivingEntity e, float amount) {
        e.f_19802_ = 0;
        e.m_6469_(e.m_269291_().m_269264_(), amount);
    }

    @Test
    void adaptationBuffsUpgradesAdaptsAndClears() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer p = StandInWorld.player(level, Items.f_42398_);
        add(p, ModEffects.ADAPTATION_EFFECT.get(), 2401, 0);
        assertTrue(p.m_21023_(MobEffects.f_19605_) && p.m_21023_(MobEffects.f_19618_));
        assertEquals(0, p.m_21124_(MobEffects.f_19600_).getAmplifier());
        StandInWorld.tick(level, 2);
        assertEquals(1, p.m_21124_(MobEffects.f_19600_).getAmplifier());
        assertTrue(p.m_21023_(MobEffects.f_19596_));
        CompoundTag data = p.getPersistentData();
        // With the generic attempt counter preset to 3, one hurt is expected to set
        // AdaptingTimer_generic to a value between 200 and 300.
        data.m_128405_("AdaptationAttempt_generic", 3);
        hurt(p, 2);
        int timer = data.m_128451_("AdaptingTimer_generic");
        assertTrue(timer >= 200 && timer <= 300, "timer " + timer);
        // Ticking timer + 2 runs past the drawn timer whatever value it took, after which
        // AdaptedTo_generic must be set.
        StandInWorld.tick(level, timer + 2);
        assertTrue(data.m_128471_("AdaptedTo_generic"));
        p.m_21153_(20);
        hurt(p, 8);
        // From 20 health, an 8-point hit leaving 16 means only 4 of the 8 land once adapted.
        assertEquals(16, p.m_21223_(), 0.01);
        // 1198 - timer tops the elapsed ticks up to a fixed total: 2 + (timer + 2) + (1198 -
        // timer) = 1202 ticks since the effect was added, when the amplifier must have reached 2.
        StandInWorld.tick(level, 1198 - timer);
        assertEquals(2, p.m_21124_(MobEffects.f_19600_).getAmplifier());
        assertTrue(p.m_21023_(MobEffects.f_19603_));
        // 1201 more ticks, 2403 in all, outlast the 2401-tick effect; after that, no key starting
        // with Adapt may remain in persistent data.
        StandInWorld.tick(level, 1201);
        assertFalse(p.m_21023_(ModEffects.ADAPTATION_EFFECT.get()) || p.m_21023_(MobEffects.f_19600_));
        assertTrue(data.m_128431_().stream().noneMatch(k -> k.startsWith("Adapt")), data.m_128431_().toString());
    }

    @Test
    void paralizationEmptiesHandsStopsActionsAndEndsOnHurt() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer p = StandInWorld.player(level, Items.f_42398_);
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42415_));
        Vindicator target = StandInWorld.mob(level, 3, 0.5);
        add(p, ModEffects.PARALIZATION_EFFECT.get(), 200, 0);
        StandInWorld.tick(level, 1);
        assertTrue(p.m_21205_().m_41619_() && p.m_21206_().m_41619_());
        // Two item entities, one for each hand that held something.
        assertEquals(2, level.entities.stream().filter(e -> e instanceof ItemEntity).count());
        assertEquals(0, p.getAttributeValue(Attributes.f_22279_), 1e-9);
        ItemEntity drop = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().get();
        // post returns true when a listener cancelled the event, so attacking, picking up and
        // starting to break a block must all be cancelled.
        assertTrue(MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(p, target)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(p, drop)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(p, new BlockPos(0, 63, 0), Direction.UP, PlayerInteractEvent.LeftClickBlock.Action.START)));
        float before = target.m_21223_();
        target.m_6469_(level.m_269111_().m_269075_(p), 5);
        assertEquals(before, target.m_21223_());

        // A client-side player checks the movement input path separately from the server player
        // above.
        LocalPlayer client = new LocalPlayer(new Level(true));
        add(client, ModEffects.PARALIZATION_EFFECT.get(), 200, 0);
        Input input = client.input;
        input.f_108566_ = 1;
        input.f_108567_ = 1;
        input.f_108572_ = true;
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(client, input));
        assertFalse(input.f_108572_);
        // The handler must clear the boolean set to true and bring the two number fields set to 1
        // down to a zero sum.
        assertEquals(0, input.f_108566_ + input.f_108567_);

        hurt(p, 1);
        // Any hurt ends paralization, and the attribute zeroed earlier becomes positive again.
        assertFalse(p.m_21023_(ModEffects.PARALIZATION_EFFECT.get()));
        assertTrue(p.getAttributeValue(Attributes.f_22279_) > 0);
    }

    @Test
    void freezeIgnoreTargetThiefing() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer p = StandInWorld.player(level, Items.f_42398_);
        Vindicator near = StandInWorld.mob(level, 10.5, 0.5);
        Vindicator far = StandInWorld.mob(level, 30.5, 0.5);
        add(near, ModEffects.FREEZE_EFFECT.get(), 100, 1);
        StandInWorld.tick(level, 1);
        assertEquals(7 - 2, near.m_146888_());
        near.m_146917_(600);
        StandInWorld.tick(level, 1);
        // Set to 600 and ticked once, the value reads 598, so while the effect runs it does not
        // overwrite a higher value with its own.
        assertEquals(598, near.m_146888_());

        add(p, ModEffects.IGNORE_EFFECT.get(), 100, 0);
        near.m_6710_(p);
        // With IGNORE on the player, setting the player as near's target leaves near with none.
        assertNull(near.m_5448_());
        p.m_21195_(ModEffects.IGNORE_EFFECT.get());
        add(p, ModEffects.TARGET_EFFECT.get(), 100, 0);
        StandInWorld.tick(level, 20);
        // TARGET on the player draws near, at x 10.5, within 20 ticks but not far, at x 30.5.
        assertSame(p, near.m_5448_());
        assertNull(far.m_5448_());
        add(far, ModEffects.TARGET_EFFECT.get(), 100, 0);
        StandInWorld.tick(level, 20);
        // TARGET on a mob gives it no target.
        assertNull(far.m_5448_());

        add(p, ModEffects.THIEFING_EFFECT.get(), 100, 0);
        far.m_6469_(level.m_269111_().m_269075_(p), 8);
        assertEquals(8, p.m_6103_());
        p.m_7911_(55);
        far.f_19802_ = 0;
        far.m_6469_(level.m_269111_().m_269075_(p), 8);
        // Preset to 55, another 8-point hit reads 60, not 63, so the gain stops at 60; removing
        // the effect then brings it to 0.
        assertEquals(60, p.m_6103_());
        p.m_21195_(ModEffects.THIEFING_EFFECT.get());
        assertEquals(0, p.m_6103_());
    }

    @Test
    void imperviousHealsStoresHurtsAndDealsThemWhenItEnds() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer p = StandInWorld.player(level, Items.f_42398_);
        p.m_21153_(5);
        add(p, ModEffects.IMPERVIOUS_EFFECT.get(), 30, 0);
        // Applying the effect raises health from 5 to 20.
        assertEquals(20, p.m_21223_());
        hurt(p, 10);
        hurt(p, 2);
        assertEquals(20, p.m_21223_());
        p.m_7911_(4);
        StandInWorld.tick(level, 60);
        assertFalse(p.m_21023_(ModEffects.IMPERVIOUS_EFFECT.get()));
        assertEquals(0, p.m_6103_());
        // The two hurts stored 12; 20 minus 12 would be 8, so the asserted 12 shows 4 of it taken
        // from the value set just before, which ends at 0.
        assertEquals(12, p.m_21223_(), 0.01);

        Vindicator v = StandInWorld.mob(level, 5, 0.5);
        add(v, ModEffects.IMPERVIOUS_EFFECT.get(), 30, 0);
        hurt(v, 100);
        // A 100-point hit is held back while the effect runs, so the mob dies only when it ends.
        assertTrue(v.m_6084_());
        StandInWorld.tick(level, 60);
        assertFalse(v.m_6084_());

        // removed by hand, the stored hurt is dealt at once, and once
        Vindicator w = StandInWorld.mob(level, -5, 0.5);
        add(w, ModEffects.IMPERVIOUS_EFFECT.get(), 300, 0);
        hurt(w, 5);
        w.m_21195_(ModEffects.IMPERVIOUS_EFFECT.get());
        assertEquals(w.m_21233_() - 5, w.m_21223_());
        StandInWorld.tick(level, 20);
        assertEquals(w.m_21233_() - 5, w.m_21223_());
    }
}
