package net.minecraft;

// Stand-in for Minecraft's HitResult: where something was hit.
public abstract class class_239 {
    protected final class_243 location;

    protected class_239(class_243 location) {
        this.location = location;
    }

    public class_243 method_17784() {
        return location;
    }
}
