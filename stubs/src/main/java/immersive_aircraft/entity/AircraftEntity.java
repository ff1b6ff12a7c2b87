package immersive_aircraft.entity;

import java.util.List;

import immersive_aircraft.entity.misc.Trail;
import immersive_aircraft.util.InterpolatedFloat;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

import org.joml.Matrix4f;

// Stand-in for Immersive Aircraft's AircraftEntity: engine power follows the throttle target,
// a fraction 1 / getEngineReactionSpeed() of the way each tick.
public abstract class AircraftEntity extends VehicleEntity {
    protected final InterpolatedFloat pressingInterpolatedX = new InterpolatedFloat();
    protected float engineSpinUpStrength;
    private float engineTarget, enginePower;

    public AircraftEntity(class_1299<? extends AircraftEntity> type, class_1937 world) {
        super(type, world);
    }

    public void setEngineTarget(float engineTarget) {
        this.engineTarget = engineTarget;
    }

    public float getEnginePower() {
        return enginePower;
    }

    protected float getEngineReactionSpeed() {
        return 20.0f;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        float before = enginePower;
        enginePower += (engineTarget - enginePower) / getEngineReactionSpeed();
        engineSpinUpStrength = Math.max(0.0f, engineSpinUpStrength * 0.95f + (enginePower - before) * 10.0f);
    }

    public List<Trail> getTrails() {
        return List.of();
    }

    // a trail point: the two corners around (x, y, z) on the vehicle
    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        getTrails().get(index).add(transformPosition(transform, x, y - 0.15f, z), transformPosition(transform, x, y + 0.15f, z), 1.0f);
    }

    /**
     * Fixed to true in this stub, whereas the mod checks the vehicle's distance to the camera.
     */
    public boolean isWithinParticleRange() {
        return true;
    }

    /**
     * Empty in this stub, whereas the mod sets the vehicle's animation variables here.
     */
    public void setAnimationVariables(float tickDelta) {
    }

    public double getZoom() {
        return 4.0;
    }
}
