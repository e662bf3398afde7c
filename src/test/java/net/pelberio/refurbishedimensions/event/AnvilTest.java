/*
 * Posts AnvilUpdateEvent on the Forge bus with a left stack, a right stack and a rename text, and
 * reads back the output, cost and material cost set by the mod's handler. The first test covers
 * translating spell paper by renaming it: the name picks the spell in lower case, and refused
 * names or already translated papers give an empty output. The second covers adding a translated
 * paper's spell to a spell book's spells_list and refusing untranslated or duplicate spells.
 */
package net.pelberio.refurbishedimensions.event;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.item.ModItems;
import org.junit.jupiter.api.Test;

class AnvilTest {
    /**
     * One player shared by every anvil call, built once when the class loads.
     */
    private static final ServerPlayer PLAYER = StandInWorld.player(StandInWorld.level(), ModItems.SPELL_PAPER.get());

    private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right, String name) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, name, 0, PLAYER);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * With spell null and translated false the stack's tag is never touched, giving a paper with
     * no spell data.
     */
    private static ItemStack paper(Item item, String spell, boolean translated) {
        ItemStack stack = new ItemStack(item);
        if (spell != null) stack.m_41784_().m_128359_("spell_type", spell);
        if (translated) stack.m_41784_().m_128379_("translated", true);
        return stack;
    }

    @Test
    void translatesPaperByRenamingOrDefaultSpell() {
        AnvilUpdateEvent event = anvil(paper(ModItems.SPELL_PAPER.get(), "lightning", false), ItemStack.f_41583_, "Lightning");
        ItemStack out = event.getOutput();
        assertTrue(out.m_150930_(ModItems.SPELL_PAPER.get()));
        assertTrue(out.m_41783_().m_128471_("translated"));
        assertEquals("lightning", out.m_41783_().m_128461_("spell_type"));
        assertEquals(1, event.getCost());
        assertEquals(0, event.getMaterialCost());

        // Case does not matter: WALL, fangs and Active are stored as wall, fangs and active.
        for (String spell : new String[] {"WALL", "fangs", "Active"}) {
            out = anvil(paper(ModItems.SPELL_PAPER.get(), "lightning", false), ItemStack.f_41583_, spell).getOutput();
            assertEquals(spell.toLowerCase(), out.m_41783_().m_128461_("spell_type"));
        }
        // freeze is refused for plain paper, and a paper already translated gives nothing even for
        // its own spell.
        assertTrue(anvil(paper(ModItems.SPELL_PAPER.get(), "lightning", false), ItemStack.f_41583_, "freeze").getOutput().m_41619_());
        assertTrue(anvil(paper(ModItems.SPELL_PAPER.get(), "lightning", true), ItemStack.f_41583_, "lightning").getOutput().m_41619_());

        // Cursed paper costs 3 instead of 1, accepts adaptation but refuses wall.
        AnvilUpdateEvent cursed = anvil(paper(ModItems.CURSED_SPELL_PAPER.get(), "adaptation", false), ItemStack.f_41583_, "Adaptation");
        assertTrue(cursed.getOutput().m_41783_().m_128471_("translated"));
        assertEquals(3, cursed.getCost());
        assertTrue(anvil(paper(ModItems.CURSED_SPELL_PAPER.get(), "adaptation", false), ItemStack.f_41583_, "wall").getOutput().m_41619_());

        ItemStack plain = paper(ModItems.SPELL_PAPER.get(), null, false);
        assertTrue(anvil(plain, ItemStack.f_41583_, "").getOutput().m_41619_());
        // The empty rename yields no output, but the handler has written lightning into the input
        // stack's own tag as its default spell.
        assertEquals("lightning", plain.m_41783_().m_128461_("spell_type"));
        ItemStack blank = paper(ModItems.CURSED_SPELL_PAPER.get(), null, false);
        assertFalse(anvil(blank, ItemStack.f_41583_, "paralization").getOutput().m_41619_());
        // A cursed paper with no spell renamed paralization does give an output, and the input's
        // tag records paralization.
        assertEquals("paralization", blank.m_41783_().m_128461_("spell_type"));
    }

    @Test
    void addsTranslatedPaperToSpellBook() {
        ItemStack book = new ItemStack(ModItems.SPELL_BOOK.get());
        AnvilUpdateEvent event = anvil(book, paper(ModItems.SPELL_PAPER.get(), "fangs", true), "");
        // 8 is the NBT type id for strings, so the list is read as string tags.
        ListTag spells = event.getOutput().m_41783_().m_128437_("spells_list", 8);
        assertEquals(1, spells.size());
        assertEquals("fangs", spells.m_128778_(0));
        assertEquals(5, event.getCost());
        assertEquals(1, event.getMaterialCost());

        ItemStack second = anvil(event.getOutput(), paper(ModItems.CURSED_SPELL_PAPER.get(), "impervious", true), "").getOutput();
        // Feeding the updated book back in with a second translated paper gives two entries.
        assertEquals(2, second.m_41783_().m_128437_("spells_list", 8).size());

        assertTrue(anvil(book, paper(ModItems.SPELL_PAPER.get(), "fangs", false), "").getOutput().m_41619_());
        // Untranslated paper, or paper with no tag at all, gives no output.
        assertTrue(anvil(book, new ItemStack(ModItems.SPELL_PAPER.get()), "").getOutput().m_41619_());
        ItemStack holding = new ItemStack(ModItems.SPELL_BOOK.get());
        ListTag list = new ListTag();
        list.add(StringTag.m_129297_("Fangs"));
        holding.m_41784_().m_128365_("spells_list", list);
        // A book already holding Fangs refuses fangs, so the duplicate check ignores case.
        assertTrue(anvil(holding, paper(ModItems.SPELL_PAPER.get(), "fangs", true), "").getOutput().m_41619_());
    }
}
