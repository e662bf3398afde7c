// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: plain state, no simulation.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    private final List<List<ItemStack>> compartments = List.of(items, armor, offhand);
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.f_41583_;
    }

    public ItemStack getItem(int slot) {
        for (List<ItemStack> list : compartments) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    public void setItem(int slot, ItemStack stack) {
        for (List<ItemStack> list : compartments) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    private static boolean sameItemSameTags(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.m_41783_(), b.m_41783_());
    }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) return i;
        }
        return -1;
    }

    private int getSlotWithRemainingSpace(ItemStack stack) {
        // Minecraft also tries the offhand slot before the main list.
        if (hasRemainingSpace(getSelected(), stack)) return selected;
        for (int i = 0; i < items.size(); i++) {
            if (hasRemainingSpace(items.get(i), stack)) return i;
        }
        return -1;
    }

    private boolean hasRemainingSpace(ItemStack existing, ItemStack stack) {
        return !existing.m_41619_() && sameItemSameTags(existing, stack) && existing.getCount() < existing.getMaxStackSize();
    }

    public boolean m_36054_(ItemStack stack) {
        // Minecraft also empties the stack and reports success for a creative player, and adds
        // damaged items only whole into a free slot.
        if (stack.m_41619_()) return false;
        int before = stack.getCount();
        while (!stack.m_41619_()) {
            int slot = getSlotWithRemainingSpace(stack);
            if (slot < 0) slot = getFreeSlot();
            if (slot < 0) break;
            ItemStack existing = items.get(slot);
            if (existing.m_41619_()) {
                ItemStack copy = stack.m_41777_();
                int move = Math.min(stack.getCount(), stack.getMaxStackSize());
                copy.m_41764_(move);
                items.set(slot, copy);
                stack.shrink(move);
                continue;
            }
            int move = Math.min(stack.getCount(), existing.getMaxStackSize() - existing.getCount());
            if (move <= 0) break;
            existing.grow(move);
            stack.shrink(move);
        }
        return stack.getCount() < before;
    }

    public void tick() {
        for (List<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                // This stub marks only main-list slots as selected; Minecraft passes selected == i
                // for armor and offhand slots too, and first counts down the stack's pop time.
                if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, player.m_9236_(), player, i, list == items && selected == i);
            }
        }
    }

    public void dropAll() {
        for (List<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.m_41619_()) {
                    player.drop(stack, true, false);
                    list.set(i, ItemStack.f_41583_);
                }
            }
        }
    }
}
