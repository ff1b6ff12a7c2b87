/*
 * Sets up small server levels for the tests: sea() layers fill() calls on a fresh level(), and
 * water() counts that same sea block over a fixed region.
 */
package net.weltatra.warfare_wings;

import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

// Small server levels for the tests: boxes of blocks, and ticking until an entity is gone.
class Worlds {
    static class_3218 level() {
        Loader.load();
        return new class_3218(new MinecraftServer());
    }

    static void fill(class_3218 level, class_2248 block, int x0, int y0, int z0, int x1, int y1, int z1) {
        // Both corners are inclusive, and a low bound above its high bound places nothing.
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    level.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    // stone floor at y 0, sea from y 1 to 12 along z
    static class_3218 sea(int length) {
        class_3218 level = level();
        // For length 10 the floor is 5 × 13 = 65 blocks and the sea twelve such layers, 780
        // blocks.
        fill(level, class_2246.field_10340, -2, 0, -2, 2, 0, length);
        fill(level, class_2246.field_10382, -2, 1, -2, 2, 12, length);
        return level;
    }

    /**
     * Counts only inside x -20 to 20, y 0 to 20, z -20 to 80, so a sea longer than 80 is partly
     * missed.
     */
    static int water(class_3218 level) {
        int count = 0;
        for (int x = -20; x <= 20; x++)
            for (int y = 0; y <= 20; y++)
                for (int z = -20; z <= 80; z++)
                    if (level.method_8320(new class_2338(x, y, z)).method_27852(class_2246.field_10382)) count++;
        return count;
    }

    static int tickUntilGone(class_3218 level, class_1297 entity, int most) {
        int ticks = 0;
        // Returns 0 without ticking for an entity already removed, and stops after `most` ticks
        // otherwise.
        while (!entity.method_31481() && ticks < most) {
            level.tick();
            ticks++;
        }
        return ticks;
    }
}
