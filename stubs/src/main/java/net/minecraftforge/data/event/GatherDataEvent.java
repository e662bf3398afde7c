// Stand-in for Forge's net.minecraftforge.data.event.GatherDataEvent: plain state, no simulation.
package net.minecraftforge.data.event;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    // Existing resources are looked up in the mod's src/main/resources; registries come from the Forge registries.
    public GatherDataEvent(Path outputFolder) {
        this.generator = new DataGenerator(outputFolder);
        this.existingFileHelper = new ExistingFileHelper(List.of(Path.of("src/main/resources")), true);
        this.lookupProvider = CompletableFuture.completedFuture(new RegistrySetBuilder().build(null));
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        return lookupProvider;
    }

    /**
     * Always true here, whereas Forge's event returns the server and client flags that the data
     * run was started with.
     */
    public boolean includeServer() {
        return true;
    }

    public boolean includeClient() {
        return true;
    }
}
