/*
 * Keeps one spell record for a level, made of an active flag, a caster UUID and a center position,
 * as saved data under the name spell_data. get hands load and the constructor to the level's data
 * storage, load rebuilds the record from the tag m_7176_ writes, and disableBorder resets it.
 */
package net.pelberio.refurbishedimensions.data;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class SpellData extends SavedData {
    public boolean isActive = false;
    public UUID casterUUID = null;
    public BlockPos center = null;

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("active", isActive);
        // Caster and center are written only when set, and load checks for each key, so a null
        // field stays null after a reload.
        if (casterUUID != null) tag.m_128362_("caster", casterUUID);
        if (center != null) tag.m_128356_("center", center.m_121878_());
        return tag;
    }

    public SpellData() {}

    public static SpellData load(CompoundTag tag) {
        SpellData data = new SpellData();
        data.isActive = tag.m_128471_("active");
        if (tag.m_128403_("caster")) data.casterUUID = tag.m_128342_("caster");
        if (tag.m_128441_("center")) data.center = BlockPos.m_122022_(tag.m_128454_("center"));
        return data;
    }

    public static SpellData get(ServerLevel level) {
        return level.m_8895_().m_164861_(SpellData::load, SpellData::new, "spell_data");
    }

    public void disableBorder(ServerLevel level) {
        // These are the values a new SpellData starts with, so the next save writes only active as
        // false.
        isActive = false;
        casterUUID = null;
        center = null;
        m_77762_();
    }
}
