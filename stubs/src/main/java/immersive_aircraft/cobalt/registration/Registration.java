package immersive_aircraft.cobalt.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5617;

// Stand-in for Immersive Aircraft's Registration: puts what a mod registers into the game's registries,
// and on the client the renderer of each entity type.
public class Registration {
    public static final Map<class_1299<?>, class_5617<?>> RENDERERS = new HashMap<>();

    public static <T extends class_1297> void register(class_1299<? extends T> type, class_5617<T> renderer) {
        RENDERERS.put(type, renderer);
    }

    public static <T> Supplier<T> register(class_2378<? super T> registry, class_2960 id, Supplier<T> value) {
        T registered = class_2378.method_10230(registry, id, value.get());
        return () -> registered;
    }
}
