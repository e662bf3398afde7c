/*
 * Handles client-only setup on the mod bus. It registers model layers for the Enderbrute and the
 * chorus boat and chest boat, binds the vanilla sign renderers to the mod's sign block entities,
 * and installs tint handlers for the two spell paper items. Each tint handler colours only tint
 * layer 1, mapping the stack's spell_type tag to an RGB value. Layer 0 and untagged stacks get
 * white 0xFFFFFF, which leaves the texture's own colours as they are.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.block.entity.renderer.ModBlockEntities;
import net.pelberio.refurbishedimensions.entity.client.EnderbruteModel;
import net.pelberio.refurbishedimensions.entity.client.ModModelLayers;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModModelLayers.ENDERBRUTE_LAYER, EnderbruteModel::createBodyLayer);
        // The chorus boat layers reuse the vanilla BoatModel and ChestBoatModel layer builders, so
        // they have the same geometry as the vanilla boats.
        event.registerLayerDefinition(ModModelLayers.CHORUS_BOAT_LAYER, BoatModel::m_246613_);
        event.registerLayerDefinition(ModModelLayers.CHORUS_CHEST_BOAT_LAYER, ChestBoatModel::m_247175_);
    }

    @SubscribeEvent
    public static void registerBER(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.MOD_SIGN.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.MOD_HANGING_SIGN.get(), HangingSignRenderer::new);
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register((stack, tintIndex) -> {
            if (tintIndex == 1 && stack.m_41782_()) {
                CompoundTag tag = stack.m_41783_();
                // A tag that lacks the spell_type key is treated like no tag and falls through to
                // white.
                if (tag != null && tag.m_128441_("spell_type")) {
                    // Lower-casing makes the match case-insensitive: "Freeze" and "FREEZE" both
                    // give 0xA8F7FF. A name not listed below gives white.
                    String spellType = tag.m_128461_("spell_type").toLowerCase();
                    return switch (spellType) {
                        case "target" -> 0xFF8181;    // Red-ish
                        case "lightning" -> 0xFFEB3B; // Yellow
                        case "wall" -> 0x8B8589;      // Gray
                        case "fangs" -> 0x1B4332;     // Dark green
                        case "thiefing" -> 0xE9B115;  // Gold
                        case "freeze" -> 0xA8F7FF;    // Light blue
                        case "vexing" -> 0xE0FFFF;    // Light cyan
                        case "switch" -> 0x9C27B0;    // Purple
                        case "ignore" -> 0x000000;    // Black
                        default -> 0xFFFFFF;          // White fallback
                    };
                }
            }
            return 0xFFFFFF; // Default white for layer 0 or no tag
        }, ModItems.SPELL_PAPER.get());

        event.register((stack, tintIndex) -> {
            if (tintIndex == 1 && stack.m_41782_()) {
                CompoundTag tag = stack.m_41783_();
                if (tag != null && tag.m_128441_("spell_type")) {
                    // Unlike plain spell paper, an unlisted name here gives dark purple 0x4A0E4E
                    // rather than white, so any cursed paper with a spell_type is still visibly
                    // tinted.
                    String spellType = tag.m_128461_("spell_type").toLowerCase();
                    return switch (spellType) {
                        case "paralization" -> 0x8B0000;  // Blood red
                        case "adaptation" -> 0xFFD700;    // Gold
                        case "impervious" -> 0x5D8FC2;    // Steel blue
                        default -> 0x4A0E4E;              // Dark purple
                    };
                }
            }
            return 0xFFFFFF; // Default white for layer 0 or no tag
        }, ModItems.CURSED_SPELL_PAPER.get());
    }

}
