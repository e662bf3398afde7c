// Stand-in for Minecraft's net.minecraft.world.item.TieredItem: plain state, no simulation.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.defaultDurability(tier.getUses()));
        this.tier = tier;
    }

    public Tier getTier() { return tier; }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return tier.getRepairIngredient().test(repair);
    }
}
