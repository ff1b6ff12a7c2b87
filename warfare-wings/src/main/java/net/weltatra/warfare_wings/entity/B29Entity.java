/*
 * Defines the B29 airplane. Each tick, a timer grows while engine power is above 0.7 and resets
 * otherwise. Once the timer reaches its threshold, the gear_state animation variable flips from 1
 * to 0, and setAnimationVariables passes that value on. On the client, each tick also feeds two
 * mirrored Trail ribbons through trail().
 */
package net.weltatra.warfare_wings.entity;

import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.entity.AirplaneEntity;
import immersive_aircraft.entity.misc.Trail;
import immersive_aircraft.resources.bbmodel.BBAnimationVariables;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.weltatra.warfare_wings.WarfareWings;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class B29Entity extends AirplaneEntity {

    /**
     * Grows by 0.05 per tick of high power, so reaching the threshold of 10 takes about 200
     * unbroken ticks.
     */
    private float powerTime = 0;
    private static final float POWER_THRESHOLD_TIME = 10;
	private float GearState;

    public B29Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    private final List<Trail> trails = List.of(new Trail(40), new Trail(40));
    public List<Trail> getTrails() { return trails; }

    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f p0 = transformPosition(transform, x, y - 0.15f, z);
        Vector4f p1 = transformPosition(transform, x, y + 0.15f, z);
        // Strength is clamped to 0..1 from sqrt(speed) * (0.5 + smoothedX * x * 0.025) - 0.25. At
        // speed 1 with smoothedX 1, the x = 16.6 side gives 0.665, while x = -16.6 gives -0.165,
        // which clamps to 0.
        float trailStrength = Math.max(0.0f, Math.min(1.0f, (float)(Math.sqrt(method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(p0, p1, trailStrength);
    }

    public class_1792 asItem() {
        return WarfareWings.B29_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        float enginePower = getEnginePower();
        float powerThreshold = 0.70f;
        // Any tick at or below 0.7 power resets the timer to zero, which sets GearState back to 1.
        if (enginePower > powerThreshold) {
            this.powerTime += 0.05f;
        } else {
            this.powerTime = 0.0f;
        }
		
		if (powerTime >= POWER_THRESHOLD_TIME) {
			this.GearState = 0.0f;
		} else {
			this.GearState = 1.0f;
		}
		
		// Trails are built only on the client. isWithinParticleRange always returns true here, so
		// no distance check skips them.
		if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                getVehicleNormalTransform();
                // The mirrored points at x = -16.6 and 16.6 feed trails 0 and 1; the index must
                // stay below 2, the size of trails.
                trail(transform, 0, -16.6f, 2.84f, -8.74f);
                trail(transform, 1, 16.6f, 2.84f, -8.74f);
            }
        }
    }

    @Override
    public double getZoom() {
        return 25.5;
    }
	
	@Override
    public boolean isWithinParticleRange() {
        return true;
    }
	
    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);
        // GearState changes only in the tick, so this value steps once per tick and is not blended
        // by tickDelta.
        BBAnimationVariables.set("gear_state", GearState);
    }

    @Override
public boolean method_5643(class_1282 source, float amount) {
    // Sources the entity is invulnerable to are rejected here, before the base damage handling
    // runs.
    if (this.method_5679(source)) {
        return false;
    }
    
    return super.method_5643(source, amount);
}

    @Override
    protected float getEngineReactionSpeed() { return 150; }
}
