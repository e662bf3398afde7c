/*
 * The chest-boat counterpart that uses the same variant scheme. It keeps its own synced
 * DATA_ID_TYPE integer, which defaults to CHORUS, and saves and loads the variant name under
 * "Type" next to the superclass data. It maps the variant to the CHORUS_CHEST_BOAT item. Decoding
 * goes through ModBoatEntity.Type, so the same fallbacks to CHORUS apply.
 */
package net.pelberio.refurbishedimensions.entity.custom;

import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ModChestBoatEntity extends ChestBoat {
	/**
	 * Holds a ModBoatEntity.Type ordinal, which is decoded again through Type.byId.
	 */
	private static final EntityDataAccessor<Integer> DATA_ID_TYPE = SynchedEntityData.m_135353_(Boat.class, EntityDataSerializers.f_135028_);

	@Override
	public Item m_38369_() {
		// CHORUS, the only constant, gives CHORUS_CHEST_BOAT; the default branch passes to the
		// superclass.
		switch(this.getModVariant()) {
			case CHORUS:
				return ModItems.CHORUS_CHEST_BOAT.get();
			default:
				return super.m_38369_();
		}
	}

	public void setVariant(ModBoatEntity.Type pVariant) {
		this.f_19804_.m_135381_(DATA_ID_TYPE, pVariant.ordinal());
	}


	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The default is registered before any load, so a save with no "Type" key stays CHORUS.
		this.f_19804_.m_135372_(DATA_ID_TYPE, ModBoatEntity.Type.CHORUS.ordinal());
	}

	protected void m_7380_(CompoundTag pCompound) {
		// The superclass writes the chest's items; "Type" then holds the mod's variant.
		super.m_7380_(pCompound);
		pCompound.m_128359_("Type", this.getModVariant().m_7912_());
	}

	protected void m_7378_(CompoundTag pCompound) {
		// The superclass data loads first, and the variant is then set from "Type".
		super.m_7378_(pCompound);
		// A missing key keeps the CHORUS default, and an unknown name reads back as CHORUS.
		if (pCompound.m_128425_("Type", Tag.TAG_STRING)) {
			this.setVariant(ModBoatEntity.Type.byName(pCompound.m_128461_("Type")));
		}

	}

	public ModBoatEntity.Type getModVariant() {
		return ModBoatEntity.Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
	}


	public ModChestBoatEntity(EntityType<? extends ChestBoat> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	/**
	 * Places a chest boat of the MOD_CHEST_BOAT type at the given point and sets f_19854_,
	 * f_19855_ and f_19856_ to the same coordinates.
	 */
	public ModChestBoatEntity(Level pLevel, double pX, double pY, double pZ) {
		this(ModEntities.MOD_CHEST_BOAT.get(), pLevel);
		this.m_6034_(pX, pY, pZ);
		this.f_19854_ = pX;
		this.f_19855_ = pY;
		this.f_19856_ = pZ;
	}
}
