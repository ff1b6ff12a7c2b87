package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

// Stand-in for Minecraft's PoseStack: a stack of transforms.
public class class_4587 {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public class_4587() {
        poses.push(new Matrix4f());
    }

    public void method_22903() {
        poses.push(new Matrix4f(poses.peek()));
    }

    public void method_22904(double x, double y, double z) {
        poses.peek().translate((float) x, (float) y, (float) z);
    }

    public void method_22907(Quaternionf rotation) {
        poses.peek().rotate(rotation);
    }

    public void method_22909() {
        poses.pop();
    }

    /**
     * Returns a copy, unlike Minecraft's last().pose(), which gives the live matrix.
     */
    public Matrix4f pose() {
        return new Matrix4f(poses.peek());
    }
}
