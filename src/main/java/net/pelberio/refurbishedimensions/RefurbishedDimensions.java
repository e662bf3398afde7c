/*
 * Mod entry point. The constructor attaches each deferred register to the mod event bus so that
 * its entries are created when the registry events fire. It also hooks entity attribute creation
 * on that same bus, and puts the gameplay handlers and command registration on the Forge game bus.
 * Client-only wiring sits in the nested subscriber, which is limited to the physical client: it
 * binds renderers for the mod's entities and queues item-property and wood-type setup onto the
 * main thread.
 */
package net.pelberio.refurbishedimensions;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.pelberio.refurbishedimensions.block.entity.renderer.ModBlockEntities;
import net.pelberio.refurbishedimensions.command.SpellCommand;
import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.pelberio.refurbishedimensions.enchantment.ModEnchantments;
import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.entity.client.EnderbruteRenderer;
import net.pelberio.refurbishedimensions.entity.client.ModBoatRenderer;
import net.pelberio.refurbishedimensions.entity.client.SoulLaserRenderer;
import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.pelberio.refurbishedimensions.event.AdaptationEventHandler;
import net.pelberio.refurbishedimensions.event.AnvilEvents;
import net.pelberio.refurbishedimensions.event.MobIgnoreEventHandler;
import net.pelberio.refurbishedimensions.event.SoulStealerHandler;
import net.pelberio.refurbishedimensions.item.ModCreativeModTabs;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.pelberio.refurbishedimensions.item.custom.ShockAbsorberItem;
import net.pelberio.refurbishedimensions.loot.ModLootModifiers;
import net.pelberio.refurbishedimensions.util.ModWoodTypes;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("refurbishedimensions")
public class RefurbishedDimensions {

    /**
     * Runs once when the loader builds the mod; every register must be attached here, before the
     * registry events fire, or its entries never appear.
     */
    public RefurbishedDimensions() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The order of these calls does not decide which registry fills first, because Forge fires
        // registry events in its own order, blocks before items. That is why item suppliers may
        // read ModBlocks entries.
        ModCreativeModTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEntities.register(modEventBus);
        ModEffects.register(modEventBus);
        ModEnchantments.register(modEventBus);
        ModLootModifiers.register(modEventBus);

        // Living entity types need an attribute map supplied through this mod-bus event, so
        // ENDERBRUTE gets its map here.
        modEventBus.addListener(this::registerAttributes);

        // These handlers carry no @Mod.EventBusSubscriber, so they are registered here.
        MinecraftForge.EVENT_BUS.register(AdaptationEventHandler.class);
        MinecraftForge.EVENT_BUS.register(AnvilEvents.class);
        MinecraftForge.EVENT_BUS.register(MobIgnoreEventHandler.class);
        MinecraftForge.EVENT_BUS.register(SoulStealerHandler.class);
        // RegisterCommandsEvent is posted on the game bus, not the mod bus, which is why this
        // listener is attached to a different bus than registerAttributes.
        MinecraftForge.EVENT_BUS.addListener(this::registerCommands);
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // createAttributes() hands back a builder, and build() turns it into the attribute map
        // stored for the ENDERBRUTE type.
        event.put(ModEntities.ENDERBRUTE.get(), EnderbruteEntity.createAttributes().build());
    }

    private void registerCommands(RegisterCommandsEvent event) {
        SpellCommand.register(event.getDispatcher());
    }

    @Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork runs these two steps on the main thread once parallel setup is done,
            // rather than on the setup worker thread.
            event.enqueueWork(() -> {
                ShockAbsorberItem.registerItemProperties(ModItems.SHOCK_ABSORBER.get());
                // Adds CHORUS to the sign material tables so that sign and hanging sign rendering
                // can find its texture.
                Sheets.addWoodType(ModWoodTypes.CHORUS);
            });

            EntityRenderers.register(ModEntities.ENDERBRUTE.get(), EnderbruteRenderer::new);
            // The projectile is drawn as a flat thrown item rather than with a model of its own.
            EntityRenderers.register(ModEntities.SOUL_SPEW_PROJECTILE.get(), ThrownItemRenderer::new);
            EntityRenderers.register(ModEntities.SOUL_LASER.get(), SoulLaserRenderer::new);
            // One renderer class serves both boat types; the flag picks the chest model and
            // texture in ModBoatRenderer's constructor.
            EntityRenderers.register(ModEntities.MOD_BOAT.get(), pContext -> new ModBoatRenderer(pContext, false));
            EntityRenderers.register(ModEntities.MOD_CHEST_BOAT.get(), pContext -> new ModBoatRenderer(pContext, true));
        }
    }
}
