/*
 * Runs castspell through the dispatcher from StandInLoader against a player named Steve. It checks
 * the permission level the command needs, the flags it writes to the player's persistent data, and
 * what paralysis stops over the following ticks until it wears off.
 */
package net.pelberio.refurbishedimensions.command;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.player.Input;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.StandInLoader;
import net.pelberio.refurbishedimensions.StandInWorld;
import org.junit.jupiter.api.Test;

class SpellCommandTest {

    @Test
    void castspellNeedsPermissionSetsFlagsAndParalysesUntilTick200() throws CommandSyntaxException {
        ServerLevel level = StandInWorld.level();
        ServerPlayer target = StandInWorld.player(level, Items.f_42398_);
        target.name = "Steve";
        ServerPlayer op = StandInWorld.player(level, Items.f_42398_);
        Vindicator victim = new Vindicator(EntityType.VINDICATOR, level);
        victim.m_6034_(3, 64, 0.5);
        level.m_7967_(victim);
        StandInWorld.tick(level, 1);
        CommandDispatcher<CommandSourceStack> commands = StandInLoader.commands();
        CompoundTag data = target.getPersistentData();

        // A level 0 source is refused with a syntax exception before any flag is set. Level 2 is
        // accepted, with or without a leading slash and with Reverse capitalised.
        assertThrows(CommandSyntaxException.class, () -> commands.execute("castspell Steve paralization", new CommandSourceStack(op, 0)));
        assertFalse(data.m_128471_("is_paralized"));
        CommandSourceStack source = new CommandSourceStack(op, 2);
        assertEquals(1, commands.execute("/castspell Steve Reverse", source));
        assertTrue(data.m_128471_("is_reversed"));
        assertEquals(1, commands.execute("castspell Steve paralization", source));
        // Paralysis clears is_reversed. Its reply is the second message, after the one for
        // Reverse.
        assertTrue(data.m_128471_("is_paralized") && !data.m_128471_("is_reversed"));
        assertEquals("Applied paralization to Steve", source.messages.get(1).getString());

        target.m_20334_(1, -0.5, 1);
        StandInWorld.tick(level, 1);
        // One tick later, x and z sum to 0 while y keeps -0.5, so downward motion survives.
        assertEquals(0, target.m_20184_().f_82479_ + target.m_20184_().f_82481_);
        assertEquals(-0.5, target.m_20184_().f_82480_);
        float health = victim.m_21223_();
        // Damage from the paralysed target is refused: m_6469_ returns false and health stays the
        // same.
        assertFalse(victim.m_6469_(level.m_269111_().m_269075_(target), 5));
        assertEquals(health, victim.m_21223_());
        Input input = new Input();
        input.f_108572_ = true;
        input.f_108567_ = 1;
        // Only f_108572_ is cleared; f_108567_ keeps its value.
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(target, input));
        assertFalse(input.f_108572_);
        assertEquals(1, input.f_108567_);

        // Ticks so far are 1 before the cast and 1 after, so 197 more makes 199 with the flag
        // still set. The 200th tick clears it, 199 ticks after the cast.
        StandInWorld.tick(level, 197);
        assertTrue(data.m_128471_("is_paralized"));
        StandInWorld.tick(level, 1);
        assertFalse(data.m_128471_("is_paralized"));

        // An unknown spell must not throw, and it leaves neither flag set.
        commands.execute("castspell Steve other", source);
        assertFalse(data.m_128471_("is_paralized") || data.m_128471_("is_reversed"));
    }
}
