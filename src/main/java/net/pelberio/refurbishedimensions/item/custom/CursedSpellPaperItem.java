/*
 * Gives a stack two faces depending on the boolean "translated" in its tag. Before the flag is
 * set, the name key is the untranslated one and the tooltip shows the spell id styled with the
 * minecraft:illageralt resource, plus a hint. After it, the name key is the translated one and the
 * tooltip names the spell with its first letter raised. Both overrides read the tag the same way,
 * so a stack with no tag counts as untranslated with spell "unknown".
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

public class CursedSpellPaperItem extends Item {

    public CursedSpellPaperItem(Properties properties) {
        super(properties);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The first check guards the second, so the tag is read only when the first holds; no tag
        // means untranslated.
        boolean isTranslated = stack.m_41782_() && stack.m_41783_().m_128471_("translated");
        if (!isTranslated) {
            return Component.m_237115_("item.refurbishedimensions.cursed_spell_paper.untranslated");
        }
        return Component.m_237115_("item.refurbishedimensions.cursed_spell_paper.translated");
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        boolean isTranslated = stack.m_41782_() && stack.m_41783_().m_128471_("translated");
        // A stack without a tag gets "unknown", which getVisualGlyphString then maps to
        // "forbiddenhex".
        String spell = stack.m_41782_() ? stack.m_41783_().m_128461_("spell_type") : "unknown";

        if (!isTranslated) {
            String visualGlyphs = getVisualGlyphString(spell);
            tooltip.add(Component.m_237113_(visualGlyphs)
                    .m_130938_(style -> style.m_131150_(new ResourceLocation("minecraft", "illageralt"))));
            tooltip.add(Component.m_237113_("§5§oAn ominous energy prevents deciphering... Try an anvil."));
        } else {
            tooltip.add(Component.m_237113_("§5☠ Curse unlocked: §4" + capitalize(spell)));
        }

        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * Known ids compare case-insensitively and come back lowercase, e.g. "Adaptation" gives
     * "adaptation"; any other id gives "forbiddenhex", and null gives "unknown".
     */
    private String getVisualGlyphString(String spellType) {
        if (spellType == null) return "unknown";
        return switch (spellType.toLowerCase()) {
            case "paralization" -> "paralization";
            case "adaptation" -> "adaptation";
            case "impervious" -> "impervious";
            default -> "forbiddenhex";
        };
    }

    /**
     * Raises only the first character, so "impervious" becomes "Impervious"; null or empty gives
     * an empty string.
     */
    private String capitalize(String str) {
        if (str == null || str.isEmpty()) return "";
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
}
