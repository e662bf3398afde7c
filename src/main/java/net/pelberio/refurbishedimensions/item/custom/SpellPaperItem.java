/*
 * Defines a spell paper whose display name and tooltip depend on two stack tag entries, a
 * translated flag and a spell_type string. Untranslated papers show the spell through
 * getVisualGlyphString in the alt font, with a line saying to translate it in an anvil. Translated
 * papers show the capitalized spell name instead.
 */
package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SpellPaperItem extends Item {
    public SpellPaperItem(Properties properties) {
        super(properties);
    }

    /**
     * A missing tag counts as untranslated, so a bare stack gets the untranslated name key.
     */
    @Override
    public Component m_7626_(ItemStack stack) {
        boolean isTranslated = stack.m_41782_() && stack.m_41783_().m_128471_("translated");
        if (!isTranslated) return Component.m_237115_("item.refurbishedimensions.spell_paper.untranslated");
        return Component.m_237115_("item.refurbishedimensions.spell_paper.translated");
    }


    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag flag) {
        boolean isTranslated = itemStack.m_41782_() && itemStack.m_41783_().m_128471_("translated");
        // Without a tag the spell reads as unknown, which the glyph mapping turns into
        // ancientscroll.
        String spell = itemStack.m_41782_() ? itemStack.m_41783_().m_128461_("spell_type") : "unknown";
        if (!isTranslated) {
            // Map the internal spell key to the text shown in the glyph font
            String visualGlyphs = getVisualGlyphString(spell);

            // Alt font renders the text as glyphs
            tooltipComponents.add(
                    Component.m_237113_(visualGlyphs).m_130938_(style -> style.m_131150_(new ResourceLocation("minecraft", "alt")))
            );
            tooltipComponents.add(Component.m_237113_("§7Translate this in an anvil to unlock it."));
        } else {
            tooltipComponents.add(Component.m_237113_("§a✔ Spell unlocked: §e" + capitalize(spell)));
        }
        super.m_7373_(itemStack, level, tooltipComponents, flag);
    }


    /**
     * Maps the nine known spell names, matched case-insensitively, to their lower-case form, e.g.
     * Fangs gives fangs; any other name gives ancientscroll, and null gives unknown.
     */
    private String getVisualGlyphString(String spellType) {
        if (spellType == null) return "unknown";
        return switch (spellType.toLowerCase()) {
            case "lightning"     -> "lightning";
            case "switch"        -> "switch";
            case "fangs"         -> "fangs";
            case "vexing"        -> "vexing";
            case "ignore"        -> "ignore";
            case "thiefing"      -> "thiefing";
            case "freeze"        -> "freeze";
            case "target"        -> "target";
            case "wall"          -> "wall";
            default              -> "ancientscroll";
        };
    }


    /**
     * Applies the same first-letter rule as the spell book's helper, so thiefing becomes Thiefing.
     */
    private String capitalize(String text) {
        return text == null || text.isEmpty() ? "" : text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
