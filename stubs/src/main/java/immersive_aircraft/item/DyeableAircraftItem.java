package immersive_aircraft.item;

// Stand-in for Immersive Aircraft's DyeableAircraftItem.
public class DyeableAircraftItem extends AircraftItem {
    public DyeableAircraftItem(class_1793 settings, AircraftConstructor constructor) {
        super(settings, constructor);
    }
}
