/*
 * Tests the spell papers and the spell book. Paper names, tooltip fonts and tint colours depend on
 * the spell_type and translated tags. The book cycles through spells_list while the player sneaks,
 * charges an XP cost, cools down, spares creative players, and refuses survival casts while the
 * world is locked. The remaining tests check individual spells, including curses that burn the
 * book. caster builds a player holding a book with the given spells, cast calls the book's use in
 * the main hand, and the book tag's active_index picks which spell is cast.
 */
package net.pelberio.refurbishedimensions.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.data.SpellData;
import net.pelberio.refurbishedimensions.effect.ModEffects;
import org.junit.jupiter.api.Test;

class SpellBookTest {
    /**
     * JUnit creates a new test instance per method by default, so each test gets its own level and
     * entities.
     */
    private ServerLevel level = StandInWorld.level();

    /**
     * With no spells the tag is left unset rather than holding an empty list. f_36078_ starts at
     * 10; the tests lower it to drive the XP check.
     */
    private ServerPlayer caster(String... spells) {
        ServerPlayer player = StandInWorld.player(level, ModItems.SPELL_BOOK.get());
        ListTag list = new ListTag();
        for (String s : spells) list.add(StringTag.m_129297_(s));
        if (spells.length > 0) player.m_21120_(InteractionHand.MAIN_HAND).m_41784_().m_128365_("spells_list", list);
        player.f_36078_ = 10;
        return player;
    }

    /**
     * Returns only the InteractionResult of the book's use.
     */
    private static InteractionResult cast(ServerPlayer player) {
        return player.m_21120_(InteractionHand.MAIN_HAND).use(player.m_9236_(), player, InteractionHand.MAIN_HAND).getResult();
    }

    /**
     * Reads the most recent chat message; it throws if none has been sent.
     */
    private static String last(ServerPlayer player) {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    /**
     * Places a Vindicator at x 0.5, y 64 and the given z, straight ahead of a player at the
     * default yaw of 0, which faces +z.
     */
    private Vindicator mobAt(double z) {
        Vindicator mob = EntityType.VINDICATOR.m_20615_(level);
        mob.m_6034_(0.5, 64, z);
        level.m_7967_(mob);
        return mob;
    }

    /**
     * A null spell leaves spell_type unset, and false leaves the translated flag absent.
     */
    private static ItemStack paper(Item item, String spell, boolean translated) {
        ItemStack stack = new ItemStack(item);
        if (spell != null) stack.m_41784_().m_128359_("spell_type", spell);
        if (translated) stack.m_41784_().m_128379_("translated", true);
        return stack;
    }

    /**
     * Returns the first tooltip line, followed by "@" and the font path when the style sets a
     * font, for example "wall@alt".
     */
    private static String tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        Component c = lines.get(0);
        return c.getString() + (c.getStyle().font() == null ? "" : "@" + c.getStyle().font().m_135815_());
    }

    @Test
    void papersShowNamesTooltipsAndColours() {
        Item plain = ModItems.SPELL_PAPER.get(), cursed = ModItems.CURSED_SPELL_PAPER.get();
        assertEquals("item.refurbishedimensions.spell_paper.untranslated", new ItemStack(plain).getHoverName().getString());
        assertEquals("item.refurbishedimensions.spell_paper.translated", paper(plain, "wall", true).getHoverName().getString());
        assertEquals("item.refurbishedimensions.cursed_spell_paper.translated", paper(cursed, "impervious", true).getHoverName().getString());
        // An untranslated paper shows its spell in lower case, so "WALL" becomes "wall", with a
        // bare paper showing ancientscroll. Cursed papers use the illageralt font, and a spell
        // that is not a curse shows as forbiddenhex instead.
        assertEquals("wall@alt", tooltip(paper(plain, "WALL", false)));
        assertEquals("ancientscroll@alt", tooltip(new ItemStack(plain)));
        assertEquals("§a✔ Spell unlocked: §eFangs", tooltip(paper(plain, "fangs", true)));
        assertEquals("forbiddenhex@illageralt", tooltip(paper(cursed, "lightning", false)));
        assertEquals("adaptation@illageralt", tooltip(paper(cursed, "adaptation", false)));
        assertEquals("§5☠ Curse unlocked: §4Paralization", tooltip(paper(cursed, "paralization", true)));

        ItemColor plainColor = RegisterColorHandlersEvent.Item.get(plain), cursedColor = RegisterColorHandlersEvent.Item.get(cursed);
        // Layer 1 carries the spell's tint, matched regardless of case ("Lightning"), while layer
        // 0 stays 0xFFFFFF. A cursed paper with an unknown spell gets the fallback 0x4A0E4E.
        assertEquals(0xFFEB3B, plainColor.getColor(paper(plain, "Lightning", false), 1));
        assertEquals(0xFFFFFF, plainColor.getColor(paper(plain, "lightning", false), 0));
        assertEquals(0x8B0000, cursedColor.getColor(paper(cursed, "paralization", false), 1));
        assertEquals(0x4A0E4E, cursedColor.getColor(paper(cursed, "nothing", false), 1));
    }

    @Test
    void bookCyclesChecksXpAndCools() {
        ServerPlayer empty = caster();
        assertEquals(InteractionResult.PASS, cast(empty));
        assertEquals("§7This book contains no spells.", last(empty));

        ServerPlayer player = caster("wall", "fangs", "adaptation");
        ItemStack book = player.m_21120_(InteractionHand.MAIN_HAND);
        // Each sneaking use moves to the next spell: two uses reach index 2 (Adaptation), and a
        // third wraps back to 0.
        player.setShiftKeyDown(true);
        cast(player);
        cast(player);
        assertEquals("§dSwapped spell to: §eAdaptation", last(player));
        cast(player);
        assertEquals(0, book.m_41783_().m_128451_("active_index"));
        player.setShiftKeyDown(false);

        // At 0 levels the wall spell, which needs 1, fails and places nothing at (0, 64, 2).
        player.f_36078_ = 0;
        assertEquals(InteractionResult.FAIL, cast(player));
        assertEquals("§cNot enough XP levels! Needs 1 levels.", last(player));
        assertEquals(Blocks.AIR, level.m_8055_(new BlockPos(0, 64, 2)).getBlock());
        // With 3 levels the wall appears at (0, 64, 2), one level is spent (leaving 2), and the
        // book is on cooldown until 30 ticks have passed.
        player.f_36078_ = 3;
        assertEquals(InteractionResult.SUCCESS, cast(player));
        assertEquals(Blocks.f_50069_, level.m_8055_(new BlockPos(0, 64, 2)).getBlock());
        assertEquals(2, player.f_36078_);
        assertTrue(player.m_36335_().m_41519_(ModItems.SPELL_BOOK.get()));
        StandInWorld.tick(level, 30);
        assertFalse(player.m_36335_().m_41519_(ModItems.SPELL_BOOK.get()));

        // An out-of-range index of 7 is reset to 0 and the cast still succeeds.
        book.m_41783_().m_128405_("active_index", 7);
        assertEquals(InteractionResult.SUCCESS, cast(player));
        assertEquals(0, book.m_41783_().m_128451_("active_index"));

        // In creative the cast succeeds at 0 levels and charges nothing.
        player.setGameMode(GameType.CREATIVE);
        player.f_36078_ = 0;
        book.m_41783_().m_128405_("active_index", 1);
        assertEquals(InteractionResult.SUCCESS, cast(player));
        assertEquals(0, player.f_36078_);

        // Once SpellData's isActive is set, creative casts still succeed but survival casts fail
        // with the lock message.
        SpellData.get(level).isActive = true;
        assertEquals(InteractionResult.SUCCESS, cast(player));
        player.setGameMode(GameType.SURVIVAL);
        assertEquals(InteractionResult.FAIL, cast(player));
        assertEquals("§cThe world is locked!", last(player));
    }

    @Test
    void placeSpellsStrikeSwapBiteAndBuild() {
        ServerPlayer player = caster("lightning", "switch", "fangs", "wall");
        ItemStack book = player.m_21120_(InteractionHand.MAIN_HAND);
        // At level pitch, lightning finds no spot and returns PASS. Pitch 90 looks straight down,
        // and the bolt is found at the player's y of 64.
        assertEquals(InteractionResult.PASS, cast(player));
        player.setXRot(90);
        assertEquals(InteractionResult.SUCCESS, cast(player));
        assertEquals(64.0, level.m_45976_(LightningBolt.class, player.m_20191_().m_82400_(3)).get(0).m_20186_());

        player.setXRot(0);
        // Switch swaps places with the mob ahead: the player ends at z 6.5 and the mob at 0.5.
        book.m_41783_().m_128405_("active_index", 1);
        Vindicator mob = mobAt(6.5);
        cast(player);
        assertEquals(6.5, player.m_20189_());
        assertEquals(0.5, mob.m_20189_());

        // The player is reset and the mob discarded, so the fangs cast into open ground: 5 fangs,
        // the farthest at z 8.0.
        player.m_6021_(0.5, 64, 0.5);
        mob.m_146870_();
        book.m_41783_().m_128405_("active_index", 2);
        cast(player);
        List<EvokerFangs> fangs = level.m_45976_(EvokerFangs.class, player.m_20191_().m_82400_(10));
        assertEquals(5, fangs.size());
        assertEquals(8.0, fangs.stream().mapToDouble(f -> f.m_20189_()).max().getAsDouble());

        // Yaw 90 faces -x. The wall is 5 blocks wide at x -2 across z -2 to 2, and reaches y 67
        // but not 68.
        player.setYRot(90);
        book.m_41783_().m_128405_("active_index", 3);
        cast(player);
        for (int z = -2; z <= 2; z++) assertEquals(Blocks.f_50069_, level.m_8055_(new BlockPos(-2, 67, z)).getBlock());
        assertEquals(Blocks.AIR, level.m_8055_(new BlockPos(-2, 68, 0)).getBlock());
    }

    @Test
    void vexesHuntTargetSparingOwnerThenVanish() {
        ServerPlayer player = caster("vexing");
        // With nothing ahead, vexing returns PASS and reports that there is no target.
        assertEquals(InteractionResult.PASS, cast(player));
        assertEquals("§cNo target in sight to vex!", last(player));
        Vindicator mob = mobAt(8.5);
        cast(player);
        List<Vex> vexes = level.m_45976_(Vex.class, player.m_20191_().m_82400_(5));
        assertEquals(3, vexes.size());
        // Vexes 0 and 1 are aimed at the owner through m_6710_ and m_6703_. After one tick, vex
        // 1's m_21188_ must be cleared and all three must hold the mob through m_5448_.
        vexes.get(0).m_6710_(player);
        vexes.get(1).m_6703_(player);
        StandInWorld.tick(level, 1);
        assertNull(vexes.get(1).m_21188_());
        for (Vex vex : vexes) assertSame(mob, vex.m_5448_());
        // Vex 0 is still alive after 300 ticks in total. Once the mob is discarded, the next tick
        // leaves vex 2 without a target and removes vex 0 from the level.
        StandInWorld.tick(level, 299);
        assertTrue(vexes.get(0).m_6084_());
        mob.m_146870_();
        StandInWorld.tick(level, 1);
        assertNull(vexes.get(2).m_5448_());
        assertFalse(level.entities.contains(vexes.get(0)));
    }

    @Test
    void effectSpellsAndBurningCurses() {
        ServerPlayer player = caster("ignore", "thiefing", "freeze", "target", "adaptation");
        ItemStack book = player.m_21120_(InteractionHand.MAIN_HAND);
        Vindicator mob = mobAt(5.5);
        MobEffect[] effects = {ModEffects.IGNORE_EFFECT.get(), ModEffects.THIEFING_EFFECT.get(), ModEffects.FREEZE_EFFECT.get(), ModEffects.TARGET_EFFECT.get()};
        // Indices 0 and 1 must put their effect on the caster, and indices 2 and 3 on the mob at z
        // 5.5.
        for (int i = 0; i < 4; i++) {
            book.m_41783_().m_128405_("active_index", i);
            cast(player);
            assertTrue((i < 2 ? player : mob).m_21023_(effects[i]), effects[i].toString());
        }
        // Adaptation is a curse: it applies its effect, burns the book, leaves f_36078_ unchanged,
        // and every later cast fails with the ash message.
        book.m_41783_().m_128405_("active_index", 4);
        int xp = player.f_36078_;
        cast(player);
        assertTrue(player.m_21023_(ModEffects.ADAPTATION_EFFECT.get()));
        assertTrue(book.m_41783_().m_128471_("is_burnt"));
        assertEquals(xp, player.f_36078_);
        assertEquals(InteractionResult.FAIL, cast(player));
        assertEquals("§cThe book's pages are turned to ash and won't turn...", last(player));

        ServerPlayer other = caster("paralization");
        other.f_36078_ = 0;
        // Facing away at yaw 180 there is no target, so paralization returns PASS and the book is
        // not burnt. Facing the mob, it paralyses it and burns the book even at 0 levels.
        other.setYRot(180);
        assertEquals(InteractionResult.PASS, cast(other));
        assertFalse(other.m_21120_(InteractionHand.MAIN_HAND).m_41783_().m_128471_("is_burnt"));
        other.setYRot(0);
        cast(other);
        assertTrue(mob.m_21023_(ModEffects.PARALIZATION_EFFECT.get()));
        assertTrue(other.m_21120_(InteractionHand.MAIN_HAND).m_41783_().m_128471_("is_burnt"));
        other = caster("impervious");
        List<Component> lines = new ArrayList<>();
        ModItems.SPELL_BOOK.get().m_7373_(other.m_21120_(InteractionHand.MAIN_HAND), level, lines, TooltipFlag.NORMAL);
        // The book's second tooltip line lists impervious with its "BURN/2 LVL" cost.
        assertEquals(" §b➔ §4Impervious §b(§4BURN/2 LVL)", lines.get(1).getString());
        cast(other);
        assertTrue(other.m_21023_(ModEffects.IMPERVIOUS_EFFECT.get()));
        assertTrue(other.m_21120_(InteractionHand.MAIN_HAND).m_41783_().m_128471_("is_burnt"));
    }
}
