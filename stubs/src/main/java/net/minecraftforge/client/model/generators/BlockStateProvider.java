// Stand-in for Forge's net.minecraftforge.client.model.generators.BlockStateProvider: plain state, no simulation.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private static final List<String> FACINGS = List.of("north", "east", "south", "west");
    private static final List<Boolean> BOOLS = List.of(false, true);
    private final PackOutput output;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public CompletableFuture<?> run(CachedOutput cache) {
        blockModels.clear();
        itemModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        blockModels.generateAll(cache);
        itemModels.generateAll(cache);
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        registeredBlocks.forEach((block, json) -> DataProvider.saveStable(cache, json, paths.json(key(block))));
        // The futures returned by saveStable above are dropped, and this already completed future
        // is returned instead; Forge's provider returns a future that combines all of its saves.
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Block States: " + modid;
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    private ResourceLocation key(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        if (key == null) throw new IllegalStateException("Block " + block + " is not registered");
        return key;
    }

    private String name(Block block) {
        return key(block).getPath();
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = key(block);
        return new ResourceLocation(key.getNamespace(), ModelProvider.BLOCK_FOLDER + "/" + key.getPath());
    }

    public ModelFile cubeAll(Block block) {
        return blockModels.template(name(block), "cube_all", "all", blockTexture(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        variants.put("", variant(model, 0, 0, false));
        putVariants(block, variants);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile stairs = blockModels.template(name, "stairs", "bottom", texture, "top", texture, "side", texture);
        ModelFile inner = blockModels.template(name + "_inner", "inner_stairs", "bottom", texture, "top", texture, "side", texture);
        ModelFile outer = blockModels.template(name + "_outer", "outer_stairs", "bottom", texture, "top", texture, "side", texture);
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        for (String facing : FACINGS) {
            for (String half : List.of("bottom", "top")) {
                for (String shape : List.of("straight", "inner_left", "inner_right", "outer_left", "outer_right")) {
                    int y = yRot(FACINGS.get((FACINGS.indexOf(facing) + 1) % 4));
                    if (shape.endsWith("left")) y += 270;
                    if (!shape.equals("straight") && half.equals("top")) y += 90;
                    y %= 360;
                    ModelFile model = shape.equals("straight") ? stairs : shape.startsWith("inner") ? inner : outer;
                    variants.put("facing=" + facing + ",half=" + half + ",shape=" + shape,
                            variant(model, half.equals("top") ? 180 : 0, y, y != 0 || half.equals("top")));
                }
            }
        }
        putVariants(block, variants);
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        variants.put("type=bottom", variant(blockModels.template(name, "slab", "bottom", texture, "top", texture, "side", texture), 0, 0, false));
        variants.put("type=top", variant(blockModels.template(name + "_top", "slab_top", "bottom", texture, "top", texture, "side", texture), 0, 0, false));
        variants.put("type=double", variant(blockModels.getExistingFile(doubleslab), 0, 0, false));
        putVariants(block, variants);
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile button = blockModels.template(name, "button", "texture", texture);
        ModelFile pressed = blockModels.template(name + "_pressed", "button_pressed", "texture", texture);
        blockModels.template(name + "_inventory", "button_inventory", "texture", texture);
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        for (String face : List.of("floor", "wall", "ceiling")) {
            for (String facing : FACINGS) {
                for (boolean powered : BOOLS) {
                    String turned = face.equals("ceiling") ? facing : FACINGS.get((FACINGS.indexOf(facing) + 2) % 4);
                    variants.put("face=" + face + ",facing=" + facing + ",powered=" + powered, variant(powered ? pressed : button,
                            face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180, yRot(turned), face.equals("wall")));
                }
            }
        }
        putVariants(block, variants);
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String name = name(block);
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        variants.put("powered=false", variant(blockModels.template(name, "pressure_plate_up", "texture", texture), 0, 0, false));
        variants.put("powered=true", variant(blockModels.template(name + "_down", "pressure_plate_down", "texture", texture), 0, 0, false));
        putVariants(block, variants);
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile post = blockModels.template(name + "_post", "fence_post", "texture", texture);
        ModelFile side = blockModels.template(name + "_side", "fence_side", "texture", texture);
        JsonArray multipart = new JsonArray();
        JsonObject postPart = new JsonObject();
        postPart.add("apply", variant(post, 0, 0, false));
        multipart.add(postPart);
        for (String dir : FACINGS) {
            JsonObject when = new JsonObject();
            when.addProperty(dir, "true");
            JsonObject part = new JsonObject();
            part.add("when", when);
            part.add("apply", variant(side, 0, (yRot(dir) + 180) % 360, true));
            multipart.add(part);
        }
        JsonObject json = new JsonObject();
        json.add("multipart", multipart);
        register(block, json);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile gate = blockModels.template(name, "template_fence_gate", "texture", texture);
        ModelFile open = blockModels.template(name + "_open", "template_fence_gate_open", "texture", texture);
        ModelFile wall = blockModels.template(name + "_wall", "template_fence_gate_wall", "texture", texture);
        ModelFile wallOpen = blockModels.template(name + "_wall_open", "template_fence_gate_wall_open", "texture", texture);
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        for (String facing : FACINGS) {
            for (boolean inWall : BOOLS) {
                for (boolean isOpen : BOOLS) {
                    ModelFile model = inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : gate);
                    variants.put("facing=" + facing + ",in_wall=" + inWall + ",open=" + isOpen, variant(model, 0, yRot(facing), true));
                }
            }
        }
        putVariants(block, variants);
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String name = name(block);
        Map<String, ModelFile> models = new LinkedHashMap<>();
        for (String half : List.of("bottom", "top")) {
            for (String hinge : List.of("left", "right")) {
                for (String open : List.of("", "_open")) {
                    String suffix = "_" + half + "_" + hinge + open;
                    models.put(suffix, blockModels.template(name + suffix, "door" + suffix, "bottom", bottom, "top", top).renderType(renderType));
                }
            }
        }
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        for (String facing : FACINGS) {
            for (String half : List.of("lower", "upper")) {
                for (String hinge : List.of("left", "right")) {
                    for (boolean isOpen : BOOLS) {
                        int y = yRot(facing) + 90 + (isOpen ? 90 : 0) + (isOpen && hinge.equals("right") ? 180 : 0);
                        ModelFile model = models.get("_" + (half.equals("lower") ? "bottom" : "top") + "_" + hinge + (isOpen ? "_open" : ""));
                        variants.put("facing=" + facing + ",half=" + half + ",hinge=" + hinge + ",open=" + isOpen, variant(model, 0, y % 360, false));
                    }
                }
            }
        }
        putVariants(block, variants);
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String name = name(block);
        String template = orientable ? "template_orientable_trapdoor" : "template_trapdoor";
        Function<String, ModelFile> make = part -> blockModels.template(name + "_" + part, template + "_" + part, "texture", texture).renderType(renderType);
        ModelFile bottom = make.apply("bottom");
        ModelFile top = make.apply("top");
        ModelFile open = make.apply("open");
        Map<String, JsonObject> variants = new LinkedHashMap<>();
        for (String facing : FACINGS) {
            for (String half : List.of("bottom", "top")) {
                for (boolean isOpen : BOOLS) {
                    int x = 0;
                    int y = yRot(facing) + 180;
                    if (orientable && isOpen && half.equals("top")) {
                        x += 180;
                        y += 180;
                    }
                    if (!orientable && !isOpen) y = 0;
                    ModelFile model = isOpen ? open : half.equals("top") ? top : bottom;
                    variants.put("facing=" + facing + ",half=" + half + ",open=" + isOpen, variant(model, x, y % 360, false));
                }
            }
        }
        putVariants(block, variants);
    }

    public void signBlock(StandingSignBlock signBlock, WallSignBlock wallSignBlock, ResourceLocation texture) {
        ModelFile sign = blockModels.sign(name(signBlock), texture);
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }

    private static int yRot(String facing) {
        return switch (facing) {
            case "south" -> 0;
            case "west" -> 90;
            case "north" -> 180;
            default -> 270;
        };
    }

    private static JsonObject variant(ModelFile model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        if (uvlock) json.addProperty("uvlock", true);
        return json;
    }

    private void putVariants(Block block, Map<String, JsonObject> variants) {
        JsonObject json = new JsonObject();
        JsonObject v = new JsonObject();
        variants.forEach(v::add);
        json.add("variants", v);
        register(block, json);
    }

    private void register(Block block, JsonObject json) {
        if (registeredBlocks.containsKey(block)) throw new IllegalStateException("Block state for " + key(block) + " already generated");
        registeredBlocks.put(block, json);
    }
}
