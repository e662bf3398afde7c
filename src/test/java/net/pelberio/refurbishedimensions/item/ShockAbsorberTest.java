/*
 * Tests the Shock Absorber. While the item is in use, a blocked hit of 2 stores a quarter of it
 * (0.5) on the stack and wears the stack by 1, and the tooltip shows the stored amount. The next
 * melee hit adds the stored amount to the damage and resets it to 0. The test posts
 * ShieldBlockEvent by hand and then applies the remaining damage itself.
 */
package net.pelberio.refurbishedimensions.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.item.custom.ShockAbsorberItem;
import org.junit.jupiter.api.Test;

class ShockAbsorberTest {

    @Test
    void blockingStoresAQuarterThatTheNextHitSpends() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.SHOCK_ABSORBER.get());
        ItemStack stack = player.m_21205_();
        Vindicator attacker = StandInWorld.mob(level, 0.5, 3.5);
        stack.use(level, player, InteractionHand.MAIN_HAND);
        StandInWorld.tick(level, 5);
        // The blocking player is hit: the game posts ShieldBlockEvent and, unless it is cancelled,
        // goes on with the damage less the blocked amount.
        DamageSource hit = level.m_269111_().mobAttack(attacker);
        ShieldBlockEvent block = new ShieldBlockEvent(player, hit, 2.0F);
        // post returns false, meaning no handler cancelled the block.
        assertFalse(MinecraftForge.EVENT_BUS.post(block));
        player.m_6469_(hit, 2.0F - block.getBlockedDamage());
        // Health stays at 20, so the handler raised the blocked amount to the whole 2.
        assertEquals(20, player.m_21223_());
        assertEquals(0.5F, ShockAbsorberItem.getAbsorbedDamage(stack));
        assertEquals(1, stack.getDamageValue());
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, level, lines, TooltipFlag.NORMAL);
        assertEquals("§7Absorbed Damage: §e0.5", lines.get(0).getString());

        player.releaseUsingItem();
        float before = attacker.m_21223_();
        player.attack(attacker);
        // The hit deals 1.5: the base 1.0, seen against the second target below, plus the stored
        // 0.5.
        assertEquals(1.5F, before - attacker.m_21223_());
        assertEquals(0.0F, ShockAbsorberItem.getAbsorbedDamage(stack));
        // sword wear plus one from the LivingDamageEvent handler
        assertEquals(3, stack.getDamageValue());

        // A target hit with nothing stored shows only the base 1.0, and wear rises by 2 more, from
        // 3 to 5.
        Vindicator other = StandInWorld.mob(level, 0.5, -3.5);
        player.attack(other);
        assertEquals(1.0F, other.m_21233_() - other.m_21223_());
        assertEquals(5, stack.getDamageValue());
    }
}
