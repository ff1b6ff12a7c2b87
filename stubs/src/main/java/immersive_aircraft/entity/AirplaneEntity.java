package immersive_aircraft.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

// Stand-in for Immersive Aircraft's AirplaneEntity.
public abstract class AirplaneEntity extends AircraftEntity {
    /**
     * This stub ignores canExplodeOnCrash; the mod passes it on.
     */
    public AirplaneEntity(class_1299<? extends AircraftEntity> type, class_1937 world, boolean canExplodeOnCrash) {
        super(type, world);
    }
}
