package net.minecraft;

// Stand-in for Minecraft's ItemEntity: a dropped stack.
public class class_1542 extends class_1297 {
    /**
     * Its factory gives null; Minecraft's builds an ItemEntity.
     */
    static final class_1299<class_1542> TYPE = class_1299.class_1300.<class_1542>method_5903((type, level) -> null, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
    private final class_1799 stack;

    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(TYPE, level);
        this.stack = stack;
        method_5814(x, y, z);
    }

    public class_1799 method_6983() {
        return stack;
    }
}
