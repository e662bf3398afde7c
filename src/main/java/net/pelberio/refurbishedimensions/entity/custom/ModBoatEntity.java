/*
 * A boat whose wood variant is kept as a synced integer, the ordinal of Type, and saved to NBT by
 * name under "Type". The variant decides which item the boat is worth. Type is the variant enum
 * shared with ModChestBoatEntity. Its lookups by id and by name fall back to CHORUS for unknown
 * values.
 */
package net.pelberio.refurbishedimensions.entity.custom;

import java.util.function.IntFunction;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ModBoatEntity extends Boat {
	private static final EntityDataAccessor<Integer> DATA_ID_TYPE = SynchedEntityData.m_135353_(Boat.class, EntityDataSerializers.f_135028_);

	public ModBoatEntity(EntityType<? extends Boat> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	/**
	 * Places a boat of the MOD_BOAT type at the given point and sets the fields f_19854_, f_19855_
	 * and f_19856_ to the same coordinates.
	 */
	public ModBoatEntity(Level level, double pX, double pY, double pZ) {
		this(ModEntities.MOD_BOAT.get(), level);
		this.m_6034_(pX, pY, pZ);
		this.f_19854_ = pX;
		this.f_19855_ = pY;
		this.f_19856_ = pZ;
	}

	/**
	 * Every variant, including the default branch, gives CHORUS_BOAT.
	 */
	public Item m_38369_() {
		switch(this.getModVariant()) {
			case CHORUS:
			default:
				return ModItems.CHORUS_BOAT.get();
		}
	}

	public void setVariant(ModBoatEntity.Type pVariant) {
		// The value is stored as an ordinal, so reordering Type constants changes what a synced id
		// means; saves use the name instead.
		this.f_19804_.m_135381_(DATA_ID_TYPE, pVariant.ordinal());
	}

	public ModBoatEntity.Type getModVariant() {
		return ModBoatEntity.Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The key is defined here with CHORUS so that it holds a value before m_7378_ reads a
		// save.
		this.f_19804_.m_135372_(DATA_ID_TYPE, ModBoatEntity.Type.CHORUS.ordinal());
	}

	protected void m_7380_(CompoundTag pCompound) {
		// Writing the name rather than the ordinal keeps saved boats correct if Type is reordered.
		pCompound.m_128359_("Type", this.getModVariant().m_7912_());
	}

	protected void m_7378_(CompoundTag pCompound) {
		// If the key is missing, the CHORUS default from m_8097_ stays. An unknown name falls back
		// to CHORUS.
		if (pCompound.m_128425_("Type", Tag.TAG_STRING)) {
			this.setVariant(ModBoatEntity.Type.byName(pCompound.m_128461_("Type")));
		}

	}


	public static enum Type implements StringRepresentable {
		/**
		 * Each constant carries its planks block and its saved name; a new variant also needs a
		 * case in the item switches of both boat classes.
		 */
		CHORUS(ModBlocks.CHORUS_PLANKS.get(), "chorus");

		private final String name;
		private final Block planks;
		public static final StringRepresentable.EnumCodec<ModBoatEntity.Type> CODEC = StringRepresentable.m_216439_(ModBoatEntity.Type::values);
		/**
		 * With the ZERO strategy any out-of-range id, such as -1 or 5, maps to index 0, which is
		 * CHORUS.
		 */
		private static final IntFunction<ModBoatEntity.Type> BY_ID = ByIdMap.m_262839_(Enum::ordinal, values(), ByIdMap.OutOfBoundsStrategy.ZERO);

		private Type(Block pPlanks, String pName) {
			this.name = pName;
			this.planks = pPlanks;
		}

		public String m_7912_() {
			return this.name;
		}

		public String getName() {
			return this.name;
		}

		public Block getPlanks() {
			return this.planks;
		}

		public String toString() {
			return this.name;
		}

		public static ModBoatEntity.Type byId(int pId) {
			return BY_ID.apply(pId);
		}

		public static ModBoatEntity.Type byName(String pName) {
			// Any name that is not known, such as "oak", gives CHORUS.
			return CODEC.m_262792_(pName, CHORUS);
		}
	}
}
