package net.minecraft;

// Stand-in for Minecraft's EntityType and its Builder: a factory, a size and an id.
public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    final float width, height;
    private final String id;

    private class_1299(class_4049<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T method_5883(class_1937 level) {
        return factory.create(this, level);
    }

    @Override
    public String toString() {
        return id;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 level);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
            // The category is dropped here; Minecraft's builder keeps it on the built type.
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        // tracking range and update interval only matter to the network, which is not rebuilt
        public class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1300<T> method_27300(int interval) {
            return this;
        }

        // fire is not rebuilt
        public class_1300<T> method_19947() {
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height, id);
        }
    }
}
