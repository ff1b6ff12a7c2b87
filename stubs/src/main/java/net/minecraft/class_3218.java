package net.minecraft;

import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's ServerLevel: the server side of a level, with its server.
public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public <T extends class_2394> int method_14199(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        return count;
    }
}
