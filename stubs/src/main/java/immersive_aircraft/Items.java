package immersive_aircraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1792;

// Stand-in for Immersive Aircraft's Items: the item list add-ons join, and the base item properties.
public class Items {
    public static final List<Supplier<class_1792>> items = new ArrayList<>();

    public static class_1792.class_1793 baseProps() {
        return new class_1792.class_1793();
    }
}
