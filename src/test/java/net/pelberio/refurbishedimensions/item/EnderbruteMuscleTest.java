/*
 * Tests the Enderbrute Muscle food. A use while the player's food bar is full returns FAIL and
 * consumes nothing. Eating after exhaustion adds 2 food and 0.4 saturation. Each finished use
 * rolls two effects, at rates near 0.9 and 0.1, checked over 2000 trials.
 */
package net.pelberio.refurbishedimensions.item;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.pelberio.refurbishedimensions.StandInWorld;
import org.junit.jupiter.api.Test;

class EnderbruteMuscleTest {
    @Test
    void eatingMuscleFeedsAndRollsItsEffectsButNotAFullPlayer() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.ENDERBRUTE_MUSCLE.get());
        Item muscle = ModItems.ENDERBRUTE_MUSCLE.get();
        // The 32 ticks after the refused use confirm that no eating finished: the stack still
        // holds 1.
        assertEquals(InteractionResult.FAIL, muscle.m_7203_(level, player, InteractionHand.MAIN_HAND).getResult());
        StandInWorld.tick(level, 32);
        assertEquals(1, player.m_21205_().getCount());

        // Adding 40 exhaustion is what makes the next use go through, which the emptied hand below
        // confirms.
        player.getFoodData().addExhaustion(40);
        int food = player.getFoodData().getFoodLevel();
        float saturation = player.getFoodData().getSaturationLevel();
        muscle.m_7203_(level, player, InteractionHand.MAIN_HAND);
        StandInWorld.tick(level, 32);
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(food + 2, player.getFoodData().getFoodLevel());
        // The expected saturation gain is 2 * 0.1 * 2 = 0.4, compared within 1e-6.
        assertEquals(saturation + 2 * 0.1f * 2, player.getFoodData().getSaturationLevel(), 1e-6);

        int first = 0, second = 0;
        // Both effects are removed before each call, so every trial is independent. The expected
        // counts are 0.9 * 2000 = 1800 and 0.1 * 2000 = 200, checked within bands of about 100 and
        // 80.
        for (int i = 0; i < 2000; i++) {
            player.m_21195_(MobEffects.f_19612_);
            player.m_21195_(MobEffects.f_19600_);
            muscle.finishUsingItem(new ItemStack(muscle), level, player);
            first += player.m_21023_(MobEffects.f_19612_) ? 1 : 0;
            second += player.m_21023_(MobEffects.f_19600_) ? 1 : 0;
        }
        assertTrue(first > 1700 && first < 1900, "0.9 effect given " + first + " times");
        assertTrue(second > 120 && second < 280, "0.1 effect given " + second + " times");
    }
}
