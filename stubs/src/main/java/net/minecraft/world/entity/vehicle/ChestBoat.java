// Stand-in for Minecraft's net.minecraft.world.entity.vehicle.ChestBoat: plain state, no simulation.
package net.minecraft.world.entity.vehicle;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ChestBoat extends Boat {
    private final ItemStack[] itemStacks = new ItemStack[27];

    public ChestBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
        Arrays.fill(itemStacks, ItemStack.f_41583_);
    }

    @Override
    public Item m_38369_() {
        return Items.OAK_CHEST_BOAT;
    }

    public ItemStack getItem(int slot) { return itemStacks[slot]; }

    public void setItem(int slot, ItemStack stack) { itemStacks[slot] = stack; }

    // The chest's stacks are saved under "Items", each with its slot, id, count and tag.
    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        ListTag items = new ListTag();
        for (int slot = 0; slot < itemStacks.length; slot++) {
            ItemStack stack = itemStacks[slot];
            if (stack.m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            // Slot and Count are written as ints here; Minecraft's container saving writes both as
            // bytes.
            item.m_128405_("Slot", slot);
            item.m_128359_("id", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            item.m_128405_("Count", stack.getCount());
            if (stack.m_41783_() != null) item.m_128365_("tag", stack.m_41783_().copy());
            items.add(item);
        }
        tag.m_128365_("Items", items);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        Arrays.fill(itemStacks, ItemStack.f_41583_);
        ListTag items = tag.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.getCompound(i);
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.m_128461_("id"))), item.m_128451_("Count"));
            if (item.m_128441_("tag")) stack.setTag(item.getCompound("tag").copy());
            // Slot gets no range check, so a value outside 0 to 26 throws here, where Minecraft
            // skips that entry.
            itemStacks[item.m_128451_("Slot")] = stack;
        }
    }
}
