// Stand-in for Minecraft's net.minecraft.world.item.ArmorItem: plain state, no simulation.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    protected final ArmorItem.Type type;
    protected final ArmorMaterial material;

    /**
     * Only durability comes from the material in this stub; the game's armor item also turns the
     * material's defense, toughness and knockback resistance into attribute modifiers.
     */
    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        super(properties.defaultDurability(material.getDurabilityForType(type)));
        this.material = material;
        this.type = type;
    }

    public EquipmentSlot m_40402_() { return type.slot; }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return material.getRepairIngredient().test(repair);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        ItemStack worn = player.m_6844_(type.slot);
        player.m_8061_(type.slot, stack.m_41777_());
        player.m_21008_(hand, worn.m_41777_());
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) { this.slot = slot; }
    }
}
