// Stand-in for Forge's net.minecraftforge.common.data.ExistingFileHelper: plain state, no simulation.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final List<Path> roots;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) {
        this.roots = new ArrayList<>(existingPacks);
        this.enable = enable;
    }

    private static String path(ResourceLocation loc, PackType type, String suffix, String prefix) {
        return type.getDirectory() + "/" + loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix;
    }

    // Vanilla and Forge resources are taken as present (the stand-in ships none).
    public boolean exists(ResourceLocation loc, PackType type, String pathSuffix, String pathPrefix) {
        if (!enable || generated.contains(path(loc, type, pathSuffix, pathPrefix))) return true;
        String ns = loc.getNamespace();
        if (ns.equals("minecraft") || ns.equals("forge")) return true;
        // Other namespaces are looked up only as plain files under the given roots, whereas
        // Forge's helper searches loaded resource packs.
        return roots.stream().anyMatch(r -> Files.exists(r.resolve(path(loc, type, pathSuffix, pathPrefix))));
    }

    public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        generated.add(path(loc, packType, pathSuffix, pathPrefix));
    }

    public interface IResourceType {
        PackType getPackType();

        String getSuffix();

        String getPrefix();
    }

    public record ResourceType(PackType getPackType, String getSuffix, String getPrefix) implements IResourceType {
    }
}
