/*
 * Checks the rage potion: its effects add 12 attack and multiply speed by 1.6 for 3600 ticks, and
 * when rage ends a Burnout effect follows. Burnout is handed over from a Timer- thread and applied
 * only on the next server tick, so the test expires rage, waits for every such thread to finish,
 * then ticks once before Burnout appears with 1800 ticks and speed at 0.3 of its base.
 */
package net.pelberio.refurbishedimensions.effect;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.pelberio.refurbishedimensions.StandInWorld;
import org.junit.jupiter.api.Test;

class RageTest {
    @Test
    void rageBoostsThenBurnoutFollows() throws InterruptedException {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, Items.f_41852_);
        double attack = player.getAttributeValue(Attributes.f_22281_), speed = player.getAttributeValue(Attributes.f_22279_);
        // Copies each of the potion's instances, so the player does not share an instance with the
        // potion.
        for (MobEffectInstance instance : ModEffects.RAGE_POTION.get().getEffects()) player.m_7292_(new MobEffectInstance(instance));
        assertEquals(3600, player.m_21124_(ModEffects.RAGE_EFFECT.get()).m_19557_());
        assertEquals(attack + 12, player.getAttributeValue(Attributes.f_22281_), 1e-9);
        assertEquals(speed * 1.6, player.getAttributeValue(Attributes.f_22279_), 1e-9);

        StandInWorld.tick(level, 3601);
        assertFalse(player.m_21023_(ModEffects.RAGE_EFFECT.get()));
        assertEquals(attack, player.getAttributeValue(Attributes.f_22281_), 1e-9);
        assertFalse(player.m_21023_(ModEffects.BURNOUT_EFFECT.get()));
        // A second later the timer hands Burnout to the server thread, and its own thread ends.
        List<Thread> timers = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).toList();
        assertFalse(timers.isEmpty());
        for (Thread timer : timers) {
            // join waits at most 3 seconds per thread, and isAlive then shows that the thread
            // ended rather than the wait running out.
            timer.join(3000);
            assertFalse(timer.isAlive());
        }
        // Still absent once the timer thread has ended, since the handover only takes effect
        // during a tick.
        assertFalse(player.m_21023_(ModEffects.BURNOUT_EFFECT.get()));
        StandInWorld.tick(level, 1);
        MobEffectInstance burnout = player.m_21124_(ModEffects.BURNOUT_EFFECT.get());
        assertNotNull(burnout);
        assertEquals(1800, burnout.m_19557_());
        assertEquals(speed * 0.3, player.getAttributeValue(Attributes.f_22279_), 1e-9);
    }
}
