package immersive_aircraft.entity.weapon;

import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.entity.misc.WeaponMount;

import net.minecraft.class_1799;

import org.joml.Vector3f;

// Stand-in for Immersive Aircraft's Weapon: a weapon item mounted on a vehicle.
public abstract class Weapon {
    private final VehicleEntity entity;
    private final class_1799 stack;
    private final WeaponMount mount;
    private final int slot;

    public Weapon(VehicleEntity entity, class_1799 stack, WeaponMount mount, int slot) {
        this.entity = entity;
        this.stack = stack;
        this.mount = mount;
        this.slot = slot;
    }

    public VehicleEntity getEntity() {
        return entity;
    }

    public WeaponMount getMount() {
        return mount;
    }

    public abstract void fire(Vector3f direction);
}
