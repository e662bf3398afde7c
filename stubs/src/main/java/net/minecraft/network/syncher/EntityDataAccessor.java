// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataAccessor: plain state, no simulation.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
