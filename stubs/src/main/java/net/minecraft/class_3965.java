package net.minecraft;

// Stand-in for Minecraft's BlockHitResult.
public class class_3965 extends class_239 {
    private final class_2338 pos;

    public class_3965(class_243 location, class_2338 pos) {
        super(location);
        this.pos = pos;
    }

    public class_2338 method_17777() {
        return pos;
    }
}
