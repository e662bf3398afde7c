package net.pelberio.refurbishedimensions.effect;

import static org.junit.jupiter.api.Assertions.*;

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
        for (MobEffectInstance instance : ModEffects.RAGE_POTION.get().getEffects()) player.m_7292_(new MobEffectInstance(instance));
        assertEquals(3600, player.m_21124_(ModEffects.RAGE_EFFECT.get()).m_19557_());
        assertEquals(attack + 12, player.getAttributeValue(Attributes.f_22281_), 1e-9);
        assertEquals(speed * 1.6, player.getAttributeValue(Attributes.f_22279_), 1e-9);

        StandInWorld.tick(level, 3601);
        assertFalse(player.m_21023_(ModEffects.RAGE_EFFECT.get()));
        assertEquals(attack, player.getAttributeValue(Attributes.f_22281_), 1e-9);
        assertFalse(player.m_21023_(ModEffects.BURNOUT_EFFECT.get()));
        for (int i = 0; i < 60 && !player.m_21023_(ModEffects.BURNOUT_EFFECT.get()); i++) Thread.sleep(50);
        MobEffectInstance burnout = player.m_21124_(ModEffects.BURNOUT_EFFECT.get());
        assertNotNull(burnout);
        assertEquals(1800, burnout.m_19557_());
        assertEquals(speed * 0.3, player.getAttributeValue(Attributes.f_22279_), 1e-9);
    }
}
