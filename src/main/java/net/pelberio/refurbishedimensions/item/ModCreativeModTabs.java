/*
 * Declares four creative-mode tabs in one Forge DeferredRegister under the refurbishedimensions
 * namespace and fills each with this mod's items and blocks. Each tab is a RegistryObject whose
 * supplier runs the builder chain only when the register fires. Because of that, the ModItems and
 * ModBlocks get calls inside never run at class load. register must be called with an event bus
 * before any tab field is read. The spell tab differs from the others: its entries are stacks
 * carrying spell_type and translated tag values rather than bare items.
 */
package net.pelberio.refurbishedimensions.item;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    /**
     * All four tabs share this one register, so each id passed to register below is prefixed with
     * refurbishedimensions; renaming an id changes that tab's registry name.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "refurbishedimensions");

    /**
     * The whole chain sits in a supplier, and the first call gets its own lambda that creates a
     * fresh ENDERITE stack on demand instead of holding one in a field; the title is built from
     * the dotted key creativetab.refurbished_end.
     */
    public static final RegistryObject<CreativeModeTab> REFURBISHED_END_TAB = CREATIVE_MODE_TABS.register("refurbished_end",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.ENDERITE.get()))
                    .m_257941_(Component.m_237115_("creativetab.refurbished_end"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Entries go to output one call at a time in this order, grouped as
                        // enderite material and gear, tanzanite, the chorus wood set, then single
                        // items; moving a line moves that entry's position in what output
                        // receives.
                        output.m_246326_(ModItems.ENDERITE.get());
                        output.m_246326_(ModItems.ENDERITE_SCRAP.get());
                        output.m_246326_(ModBlocks.ENDERITE_BLOCK.get());
                        output.m_246326_(ModBlocks.OLD_REMNANT.get());
                        output.m_246326_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());
                        output.m_246326_(ModItems.ENDERITE_SWORD.get());
                        output.m_246326_(ModItems.ENDERITE_PICKAXE.get());
                        output.m_246326_(ModItems.ENDERITE_AXE.get());
                        output.m_246326_(ModItems.ENDERITE_SHOVEL.get());
                        output.m_246326_(ModItems.ENDERITE_HOE.get());
                        output.m_246326_(ModItems.ENDERITE_HELMET.get());
                        output.m_246326_(ModItems.ENDERITE_CHESTPLATE.get());
                        output.m_246326_(ModItems.ENDERITE_LEGGINGS.get());
                        output.m_246326_(ModItems.ENDERITE_BOOTS.get());

                        output.m_246326_(ModItems.TANZANITE.get());
                        output.m_246326_(ModBlocks.TANZANITE_ORE.get());
                        output.m_246326_(ModBlocks.TANZANITE_BLOCK.get());

                        // Blocks and items are mixed freely here, since the calls pass whatever
                        // each RegistryObject resolves to.
                        output.m_246326_(ModBlocks.CHORUS_PLANKS.get());
                        output.m_246326_(ModBlocks.CHORUS_STAIRS.get());
                        output.m_246326_(ModBlocks.CHORUS_SLAB.get());
                        output.m_246326_(ModBlocks.CHORUS_BUTTON.get());
                        output.m_246326_(ModBlocks.CHORUS_PRESSURE_PLATE.get());
                        output.m_246326_(ModBlocks.CHORUS_FENCE.get());
                        output.m_246326_(ModBlocks.CHORUS_FENCE_GATE.get());
                        output.m_246326_(ModBlocks.CHORUS_DOOR.get());
                        output.m_246326_(ModBlocks.CHORUS_TRAPDOOR.get());
                        output.m_246326_(ModItems.CHORUS_SIGN.get());
                        output.m_246326_(ModItems.CHORUS_HANGING_SIGN.get());
                        output.m_246326_(ModItems.CHORUS_BOAT.get());
                        output.m_246326_(ModItems.CHORUS_CHEST_BOAT.get());

                        output.m_246326_(ModItems.CHROUS_ENCASED_ENDER_PEARL.get());

                        output.m_246326_(ModItems.ENDERBRUTE_MUSCLE.get());
                        output.m_246326_(ModItems.ENDERBRUTE_SPAWN_EGG.get());

                        output.m_246326_(ModBlocks.ENDMUD.get());

                        output.m_246326_(ModItems.SHULKER_STAFF.get());
                        output.m_246326_(ModItems.DRAGON_STAFF.get());
                        output.m_246326_(ModItems.TELEPORTATION_STAFF.get());
                    })
                    .m_257652_());

    /**
     * GHAST_STAFF is used both for the stack built by the first supplier and as the first of only
     * two entries.
     */
    public static final RegistryObject<CreativeModeTab> REFURBISHED_NETHER_TAB = CREATIVE_MODE_TABS.register("refurbished_nether",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.GHAST_STAFF.get()))
                    .m_257941_(Component.m_237115_("creativetab.refurbished_nether"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        output.m_246326_(ModItems.GHAST_STAFF.get());
                        output.m_246326_(ModItems.WITHER_STAFF.get());
                    })
                    .m_257652_());

    /**
     * Here the first supplier builds a stack of the vanilla Items.f_42276_, so this part of the
     * tab does not rely on a ModItems lookup.
     */
    public static final RegistryObject<CreativeModeTab> REFURBISHED_OVERWORLD_TAB = CREATIVE_MODE_TABS.register("refurbished_overworld",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(Items.f_42276_))
                    .m_257941_(Component.m_237115_("creativetab.refurbished_overworld"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        output.m_246326_(ModItems.REDSTONE_CORE.get());
                        output.m_246326_(ModItems.TRANSFERRING_HILT.get());
                        output.m_246326_(ModItems.ABSORBING_BLADE.get());
                        output.m_246326_(ModItems.SHOCK_ABSORBER.get());
                    })
                    .m_257652_());

    /**
     * This tab passes a literal phrase to Component.m_237113_, whereas the other three pass dotted
     * keys to m_237115_, so its title text is written directly in code.
     */
    public static final RegistryObject<CreativeModeTab> SPELL_TAB = CREATIVE_MODE_TABS.register("spell_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.SPELL_BOOK.get()))
                    .m_257941_(Component.m_237113_("Refurbished Dimensions Spells"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Plain entries go through m_246326_, while the spell stacks below go
                        // through m_246342_, which takes a prepared ItemStack so the tag values
                        // set on it travel with the entry.
                        output.m_246326_(ModItems.MAGIC_PAPER.get());
                        output.m_246326_(ModItems.SPELL_BOOK.get());

                        // Each spell is a new SPELL_PAPER stack whose CompoundTag from m_41784_
                        // gets a spell_type string and translated set to false; a fresh stack is
                        // needed per spell, because reusing one object would make later writes
                        // overwrite earlier entries.
                        ItemStack itemLightning = new ItemStack(ModItems.SPELL_PAPER.get());
                        CompoundTag nbtLightning = itemLightning.m_41784_();
                        nbtLightning.m_128359_("spell_type", "lightning");
                        nbtLightning.m_128379_("translated", false);
                        output.m_246342_(itemLightning);

                        // The first two spells keep the tag in a local, while the later ones call
                        // m_41784_ again for each write on the same stack; all nine SPELL_PAPER
                        // spells use the same two keys.
                        ItemStack itemSwitch = new ItemStack(ModItems.SPELL_PAPER.get());
                        CompoundTag nbtSwitch = itemSwitch.m_41784_();
                        nbtSwitch.m_128359_("spell_type", "switch");
                        nbtSwitch.m_128379_("translated", false);
                        output.m_246342_(itemSwitch);

                        ItemStack itemFangs = new ItemStack(ModItems.SPELL_PAPER.get());
                        itemFangs.m_41784_().m_128359_("spell_type", "fangs");
                        itemFangs.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemFangs);

                        ItemStack itemVexing = new ItemStack(ModItems.SPELL_PAPER.get());
                        itemVexing.m_41784_().m_128359_("spell_type", "vexing");
                        itemVexing.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemVexing);

                        ItemStack itemWall = new ItemStack(ModItems.SPELL_PAPER.get());
                        itemWall.m_41784_().m_128359_("spell_type", "wall");
                        itemWall.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemWall);

                        ItemStack itemThiefing = new ItemStack(ModItems.SPELL_PAPER.get());
                        itemThiefing.m_41784_().m_128359_("spell_type", "thiefing");
                        itemThiefing.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemThiefing);

                        ItemStack itemFreeze = new ItemStack(ModItems.SPELL_PAPER.get());
                        itemFreeze.m_41784_().m_128359_("spell_type", "freeze");
                        itemFreeze.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemFreeze);

                        ItemStack itemTarget = new ItemStack(ModItems.SPELL_PAPER.get());
                        itemTarget.m_41784_().m_128359_("spell_type", "target");
                        itemTarget.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemTarget);

                        ItemStack itemIgnore = new ItemStack(ModItems.SPELL_PAPER.get());
                        itemIgnore.m_41784_().m_128359_("spell_type", "ignore");
                        itemIgnore.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemIgnore);



                        // From here the stacks use CURSED_SPELL_PAPER with the same keys, so the
                        // item type rather than the tag separates adaptation, impervious and
                        // paralization from the nine spells above.
                        ItemStack itemAdaptation = new ItemStack(ModItems.CURSED_SPELL_PAPER.get());
                        itemAdaptation.m_41784_().m_128359_("spell_type", "adaptation");
                        itemAdaptation.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemAdaptation);

                        ItemStack itemImpervious = new ItemStack(ModItems.CURSED_SPELL_PAPER.get());
                        itemImpervious.m_41784_().m_128359_("spell_type", "impervious");
                        itemImpervious.m_41784_().m_128379_("translated", false);
                        output.m_246342_(itemImpervious);

                        ItemStack paralizationScroll = new ItemStack(ModItems.CURSED_SPELL_PAPER.get());
                        paralizationScroll.m_41784_().m_128359_("spell_type", "paralization");
                        paralizationScroll.m_41784_().m_128379_("translated", false);
                        output.m_246342_(paralizationScroll);
                    })
                    .m_257652_());

    /**
     * Attaches the deferred register to the given bus; until this runs no tab exists and the four
     * fields have nothing to return. When the tab suppliers run, their ModItems and ModBlocks get
     * calls need those entries already registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
