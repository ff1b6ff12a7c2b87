package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

// Stand-in for Minecraft's MultiBufferSource: records what was drawn into it, and with what transform and colour.
public class class_4597 {
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(class_2960 model, String part, Matrix4f pose, float red, float green, float blue, float alpha) {
    }
}
