// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: plain state, no simulation.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    // Queues a task for the server thread; whoever plays the server runs them between ticks.
    public void execute(Runnable task) { pendingTasks.add(task); }

    public void runAllTasks() {
        for (Runnable task; (task = pendingTasks.poll()) != null; ) task.run();
    }
}
