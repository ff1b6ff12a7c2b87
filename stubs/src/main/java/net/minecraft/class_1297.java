package net.minecraft;

// Stand-in for Minecraft's Entity: position, motion, rotation, a box from its type,
// and a move that stops at solid blocks. The level counts its ticks.
public abstract class class_1297 {
    public int field_6012;
    public final class_5819 field_5974 = new class_5819();
    public boolean field_5976;
    public boolean field_5992;
    private final class_1299<?> type;
    private final class_1937 level;
    private double x, y, z;
    private class_243 motion = class_243.field_1353;
    private float yRot, xRot;
    private boolean onGround, removed, invulnerable, inWater;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public void method_5773() {
        method_5670();
    }

    public void method_5670() {
        inWater = level.method_8320(method_24515()).method_26204() instanceof class_2404;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return level;
    }

    public class_243 method_18798() {
        return motion;
    }

    public void method_18799(class_243 motion) {
        this.motion = motion;
    }

    public void method_18800(double x, double y, double z) {
        this.motion = new class_243(x, y, z);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23323(double scale) {
        return y + type.height * scale;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_36454() {
        return yRot;
    }

    public float method_36455() {
        return xRot;
    }

    public void method_36456(float yRot) {
        this.yRot = yRot;
    }

    public void method_36457(float xRot) {
        this.xRot = xRot;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5799() {
        return inWater;
    }

    // nothing here is without gravity
    public boolean method_5740() {
        return false;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_5794(class_1297 other) {
        return other == this;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /**
     * The damage source is ignored, so removal or the invulnerable flag blocks every source;
     * Minecraft's Entity lets sources that bypass invulnerability through.
     */
    public boolean method_5679(class_1282 source) {
        return removed || invulnerable;
    }

    public class_8109 method_48923() {
        return level.method_48963();
    }

    /**
     * Always true in this stub; Minecraft's Entity compares the squared distance against a limit
     * scaled from its box size.
     */
    public boolean method_5640(double distance) {
        return true;
    }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    // spawnAtLocation: drops the stack as an item entity where this stands
    public class_1542 method_5775(class_1799 stack) {
        // Minecraft returns null for an empty stack or on the client side; this stub spawns any
        // stack.
        class_1542 item = new class_1542(level, x, y, z, stack);
        level.method_8649(item);
        return item;
    }

    /**
     * The mover type is ignored, and blocks count as full cubes clipped axis by axis, with no
     * step-up or shaped blocks as in Minecraft's move.
     */
    public void method_5784(class_1313 type, class_243 delta) {
        double dy = clip(1, delta.field_1351);
        y += dy;
        double dx = clip(0, delta.field_1352);
        x += dx;
        double dz = clip(2, delta.field_1350);
        z += dz;
        field_5976 = dx != delta.field_1352 || dz != delta.field_1350;
        field_5992 = dy != delta.field_1351;
        onGround = field_5992 && delta.field_1351 < 0;
        motion = new class_243(dx != delta.field_1352 ? 0 : motion.field_1352, field_5992 ? 0 : motion.field_1351, dz != delta.field_1350 ? 0 : motion.field_1350);
    }

    // how far the box may go along one axis before it meets a solid block
    private double clip(int axis, double d) {
        if (d == 0) return 0;
        class_238 box = method_5829();
        double[] min = {box.field_1323, box.field_1322, box.field_1321};
        double[] max = {box.field_1320, box.field_1325, box.field_1324};
        double[] lo = min.clone(), hi = max.clone();
        if (d < 0) lo[axis] += d; else hi[axis] += d;
        for (int bx = (int) Math.floor(lo[0]); bx < hi[0]; bx++)
            for (int by = (int) Math.floor(lo[1]); by < hi[1]; by++)
                for (int bz = (int) Math.floor(lo[2]); bz < hi[2]; bz++) {
                    if (!level.method_8320(new class_2338(bx, by, bz)).isSolid()) continue;
                    int[] cell = {bx, by, bz};
                    if (d > 0 && cell[axis] >= max[axis] - 1.0E-7) d = Math.min(d, cell[axis] - max[axis]);
                    if (d < 0 && cell[axis] + 1 <= min[axis] + 1.0E-7) d = Math.max(d, cell[axis] + 1 - min[axis]);
                }
        return d;
    }
}
