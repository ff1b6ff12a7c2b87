package net.minecraft;

// Stand-in for Minecraft's EntityHitResult.
public class class_3966 extends class_239 {
    private final class_1297 entity;

    public class_3966(class_1297 entity, class_243 location) {
        super(location);
        this.entity = entity;
    }

    public class_1297 method_17782() {
        return entity;
    }
}
