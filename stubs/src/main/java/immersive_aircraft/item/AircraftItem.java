package immersive_aircraft.item;

import immersive_aircraft.entity.VehicleEntity;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

// Stand-in for Immersive Aircraft's AircraftItem: placing it puts its vehicle into the level, in the stack's dye if it has one.
public class AircraftItem extends class_1792 {
    private final AircraftConstructor constructor;

    public AircraftItem(class_1793 settings, AircraftConstructor constructor) {
        super(settings);
        this.constructor = constructor;
    }

    public VehicleEntity place(class_1799 stack, class_1937 level, double x, double y, double z) {
        VehicleEntity vehicle = constructor.create(level);
        if (stack.getDyedColor() != null) vehicle.setDyeColor(stack.getDyedColor());
        vehicle.method_5814(x, y, z);
        level.method_8649(vehicle);
        return vehicle;
    }

    public interface AircraftConstructor {
        VehicleEntity create(class_1937 world);
    }
}
