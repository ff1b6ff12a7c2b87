package immersive_aircraft.cobalt.registration;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

// Stand-in for Immersive Aircraft's Registration: puts what a mod registers into the game's registries.
public class Registration {
    public static <T> Supplier<T> register(class_2378<? super T> registry, class_2960 id, Supplier<T> value) {
        T registered = class_2378.method_10230(registry, id, value.get());
        return () -> registered;
    }
}
