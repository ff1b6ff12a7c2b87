package net.minecraft;

// Stand-in for Minecraft's PrimedTnt: a fuse and the one who lit it.
public class class_1541 extends class_1297 {
    private int fuse = 80;
    private class_1309 owner;

    public class_1541(class_1299<? extends class_1541> type, class_1937 level) {
        super(type, level);
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
    }

    public int method_6969() {
        return fuse;
    }

    /**
     * Always null here; Minecraft's returns who lit it.
     */
    public class_1309 method_6970() {
        return owner;
    }
}
