package immersive_aircraft.entity.misc;

import org.joml.Matrix4f;

// Stand-in for Immersive Aircraft's WeaponMount: where on the vehicle a weapon sits.
public record WeaponMount(Matrix4f transform) {
    public enum Type {
        ROTATING,
        FRONT,
        DROP
    }
}
