package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's Level: a block map (air where nothing is set), its entities,
// and a record of the particles and explosions asked of it.
public class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();

    public record Particle(class_2394 type, double x, double y, double z, int count) {
    }

    public class_1937(boolean isClientSide) {
        this.field_9236 = isClientSide;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Flags are ignored and true is returned even when nothing changes, unlike Minecraft, which
     * returns false then.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        return true;
    }

    /**
     * Recorded on either side with the speeds dropped, whereas Minecraft shows nothing for this
     * call on a server level.
     */
    public void method_8406(class_2394 type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(type, x, y, z, 1));
    }

    public class_1927 method_8437(class_1297 source, double x, double y, double z, float radius, class_7867 interaction) {
        class_1927 explosion = new class_1927(this, source, x, y, z, radius);
        if (interaction == class_7867.field_40888) explosion.method_8346().clear();
        for (class_2338 pos : explosion.method_8346()) method_8652(pos, class_2246.field_10124.method_9564(), 3);
        explosions.add(explosion);
        return explosion;
    }

    public MinecraftServer method_8503() {
        return null;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> getEntities() {
        return List.copyOf(entities);
    }

    // one game tick: every entity ticks once, the removed ones leave
    public void tick() {
        for (class_1297 entity : getEntities()) {
            if (entity.method_31481()) continue;
            entity.field_6012++;
            entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    // the first solid block on the segment, walked in small steps
    public class_3965 clip(class_243 from, class_243 to) {
        class_243 d = to.method_1031(-from.field_1352, -from.field_1351, -from.field_1350);
        int steps = (int) Math.ceil(d.method_1033() / 0.05);
        for (int i = 1; i <= steps; i++) {
            class_243 at = from.method_1031(d.field_1352 * i / steps, d.field_1351 * i / steps, d.field_1350 * i / steps);
            class_2338 pos = class_2338.method_49637(at.field_1352, at.field_1351, at.field_1350);
            if (method_8320(pos).isSolid()) return new class_3965(at);
        }
        return null;
    }

    // NONE blows up no blocks, TNT does
    public enum class_7867 {
        field_40888,
        field_40891
    }
}
