package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's Explosion: the solid blocks within its radius are the ones it blows.
public class class_1927 {
    private final double x, y, z;
    private final float radius;
    private final List<class_2338> toBlow = new ArrayList<>();

    public class_1927(class_1937 level, class_1297 source, double x, double y, double z, float radius) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        // Blocks are picked at construction by a plain sphere test; Minecraft casts rays weighed
        // by blast resistance, and only in explode.
        int r = (int) Math.ceil(radius);
        class_2338 centre = class_2338.method_49637(x, y, z);
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    class_2338 pos = new class_2338(centre.method_10263() + dx, centre.method_10264() + dy, centre.method_10260() + dz);
                    if (dx * dx + dy * dy + dz * dz <= radius * radius && level.method_8320(pos).isSolid()) toBlow.add(pos);
                }
    }

    public List<class_2338> method_8346() {
        return toBlow;
    }

    public float radius() {
        return radius;
    }

    public class_243 center() {
        return new class_243(x, y, z);
    }
}
