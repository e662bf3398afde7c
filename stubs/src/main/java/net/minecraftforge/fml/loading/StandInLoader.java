// Stand-in for Forge's mod loader (FML): finds the @Mod class and its subscribers, fires the loading events in order.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public final class StandInLoader {
    private static final String[] VANILLA_HOLDERS = {
            "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.entity.ai.attributes.Attributes"};

    private static String modId;
    private static boolean loaded;
    private static boolean booted;
    private static CommandDispatcher<CommandSourceStack> dispatcher;

    private StandInLoader() {
    }

    public static CommandDispatcher<CommandSourceStack> commands() {
        boot();
        return dispatcher;
    }

    // Construction and registration: what both the game and data generation need.
    private static synchronized void load() {
        if (!loaded) {
            loaded = true;
            try {
                loadMod();
            } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
                throw new IllegalStateException("Mod loading failed", e);
            }
        }
    }

    private static void loadMod() throws IOException, URISyntaxException, ReflectiveOperationException {
        for (String holder : VANILLA_HOLDERS) {
            Class.forName(holder, true, StandInLoader.class.getClassLoader());
        }
        List<Class<?>> modClasses = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : modRootClasses()) {
            Class<?> cls = Class.forName(name, false, StandInLoader.class.getClassLoader());
            if (cls.isAnnotationPresent(Mod.class)) {
                modClasses.add(cls);
            }
            if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                subscribers.add(cls);
            }
        }
        // FML can load several mods together; this loader needs exactly one @Mod class.
        if (modClasses.size() != 1) {
            throw new IllegalStateException("Expected one @Mod class on the class path, found " + modClasses);
        }
        Class<?> modClass = modClasses.get(0);
        modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> sub : subscribers) {
            Mod.EventBusSubscriber ann = sub.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's Dist list is never read, so subscribers for every side are
            // registered, whereas FML skips those not meant for the running side.
            if (!ann.modid().isEmpty() && !ann.modid().equals(modId)) {
                continue;
            }
            (ann.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(sub);
        }
        List<ResourceKey<?>> order = new ArrayList<>(List.of(Registries.BLOCK, Registries.ITEM, Registries.MOB_EFFECT,
                Registries.POTION, Registries.ENCHANTMENT, Registries.ENTITY_TYPE, Registries.BLOCK_ENTITY_TYPE,
                Registries.f_279569_, ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        for (ForgeRegistry<?> r : RegistryManager.ACTIVE.getRegistries()) {
            if (!order.contains(r.getRegistryKey())) {
                order.add(r.getRegistryKey());
            }
        }
        for (ResourceKey<?> key : order) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            ForgeRegistry<?> registry = RegistryManager.ACTIVE.getRegistry((ResourceKey) key);
            modBus.post(new RegisterEvent(registry.getRegistryKey()));
        }
    }

    // Boots the mod once per JVM, as the game does on start: loading, setup, client setup, commands.
    public static synchronized void boot() {
        load();
        if (!booted) {
            booted = true;
            setUp();
        }
    }

    private static void setUp() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterColorHandlersEvent.Item());
        EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        // The command tree is built once at boot; in the game RegisterCommandsEvent fires each
        // time a server builds its commands.
        dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    // Data generation: loads the mod, then asks its providers to write into the folder.
    public static synchronized void runData(Path output) {
        load();
        GatherDataEvent event = new GatherDataEvent(output);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        try {
            event.getGenerator().run();
        } catch (Exception e) {
            throw new IllegalStateException("Data generation failed", e);
        }
    }

    public static void main(String[] args) {
        if (args.length > 0 && args[0].equals("data")) {
            Path out = Paths.get(args.length > 1 ? args[1] : "src/generated/resources");
            runData(out);
            System.out.println("data generated into " + out.toAbsolutePath().normalize());
            return;
        }
        boot();
        for (ForgeRegistry<?> r : RegistryManager.ACTIVE.getRegistries()) {
            List<String> ids = r.getKeys().stream().filter(id -> id.getNamespace().equals(modId))
                    .map(ResourceLocation::toString).collect(Collectors.toList());
            if (!ids.isEmpty()) {
                String path = r.getRegistryName().m_135815_();
                String label = (path.substring(path.lastIndexOf('/') + 1) + (path.endsWith("s") ? "" : "s")).replace('_', ' ');
                System.out.println(label + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        }
        List<String> commands = dispatcher.getRoot().getChildren().stream().map(n -> "/" + n.getName()).collect(Collectors.toList());
        System.out.println("commands (" + commands.size() + "): " + String.join(", ", commands));
    }

    // Like FML, the mod's classes are those beside a META-INF/mods.toml: in a folder or a jar.
    private static Set<String> modRootClasses() throws IOException, URISyntaxException {
        Set<String> found = new TreeSet<>();
        for (URL toml : Collections.list(StandInLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            String u = toml.toString();
            u = u.substring(0, u.length() - "META-INF/mods.toml".length());
            if (u.startsWith("jar:")) {
                try (JarFile jar = new JarFile(Paths.get(new URL(u.substring(4, u.length() - 2)).toURI()).toFile())) {
                    for (JarEntry je : (Iterable<JarEntry>) jar.stream()::iterator) {
                        if (je.getName().endsWith(".class")) {
                            found.add(className(je.getName()));
                        }
                    }
                }
            } else {
                Path root = Paths.get(new URL(u).toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                        if (rel.endsWith(".class")) {
                            found.add(className(rel));
                        }
                    }
                }
            }
        }
        return found;
    }

    private static String className(String rel) {
        return rel.substring(0, rel.length() - ".class".length()).replace('/', '.');
    }
}
