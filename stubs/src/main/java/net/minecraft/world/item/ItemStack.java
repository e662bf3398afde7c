// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: plain state, no simulation.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    public int getCount() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void shrink(int n) { count -= n; }

    public void grow(int n) { count += n; }

    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public boolean is(TagKey<Item> key) { return m_41720_().tags.contains(key); }

    public CompoundTag m_41783_() { return tag; }

    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.isEmpty(); }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void setTag(CompoundTag tag) { this.tag = tag; }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public int getMaxDamage() { return m_41720_().getMaxDamage(); }

    public boolean isDamageableItem() { return !m_41619_() && m_41720_().canBeDepleted(); }

    public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    public void setDamageValue(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    public boolean hurt(int amount, RandomSource random) {
        if (!isDamageableItem()) return false;
        int unbreaking = getEnchantmentLevel(Enchantments.f_44986_);
        for (int i = amount; i > 0; i--) {
            // In this stub each damage point is skipped with chance level/(level+1) for any item,
            // while the game makes that chance lower for armor.
            if (unbreaking > 0 && random.m_188503_(unbreaking + 1) > 0) amount--;
        }
        if (amount <= 0) return false;
        setDamageValue(getDamageValue() + amount);
        return getDamageValue() >= getMaxDamage();
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_7500_()) return;
        if (hurt(amount, entity.m_9236_().f_46441_)) {
            onBroken.accept(entity);
            // The game also counts a broken-item statistic for players here; this stub does not.
            shrink(1);
            setDamageValue(0);
        }
    }

    public ListTag getEnchantmentTags() {
        return tag == null ? new ListTag() : tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);
    }

    public void enchant(Enchantment enchantment, int level) {
        ListTag list = m_41784_().m_128437_("Enchantments", Tag.TAG_COMPOUND);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
        entry.m_128376_("lvl", (short) level);
        list.add(entry);
        tag.m_128365_("Enchantments", list);
    }

    public boolean isEnchanted() { return !getEnchantmentTags().isEmpty(); }

    public int getEnchantmentLevel(Enchantment enchantment) {
        ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        ListTag list = getEnchantmentTags();
        for (int i = 0; key != null && i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            if (key.equals(ResourceLocation.tryParse(entry.m_128461_("id")))) return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
        }
        return 0;
    }

    public Component getHoverName() {
        CompoundTag display = tag == null ? new CompoundTag() : tag.getCompound("display");
        // A custom name is shown as literal text in this stub, while the game parses the stored
        // name as a JSON text component.
        return display.m_128441_("Name") ? Component.m_237113_(display.m_128461_("Name")) : m_41720_().m_7626_(this);
    }

    public void m_41787_() {
        // This stub only removes the name, while the game also drops an emptied display tag and
        // then a tag left empty.
        if (tag != null) tag.getCompound("display").m_128473_("Name");
    }

    public InteractionResult useOn(UseOnContext context) { return m_41720_().m_6225_(context); }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    @Override
    public String toString() { return getCount() + " " + m_41720_(); }
}
