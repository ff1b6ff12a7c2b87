/*
 * Airplane entity that keeps a power-based gear value and drives trail and engine-particle
 * effects. Each method_5773 call runs the superclass update and then updates powerTime and
 * GearState from getEnginePower(). Only when method_37908().field_9236 is true does it go on to
 * feed the two trails and spawn particles. setAnimationVariables reads GearState later, so the
 * animation sees the value from the latest method_5773 call.
 */
package net.weltatra.warfare_wings.entity;

import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.entity.AirplaneEntity;
import immersive_aircraft.entity.misc.Trail;
import immersive_aircraft.resources.bbmodel.BBAnimationVariables;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.weltatra.warfare_wings.WarfareWings;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class KI61Scheme1Entity extends AirplaneEntity {
    private float powerTime = 0.0f;  // Tracks continuous time above a certain power threshold
    private static final float POWER_THRESHOLD_TIME = 5.0f;  // Threshold in seconds
    private float GearState; // Gear state value

    public KI61Scheme1Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    /**
     * Slot 0 takes points at x = -5.7 and slot 1 at x = 5.7; both are built with 40, and the list
     * cannot be resized.
     */
    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );

    public List<Trail> getTrails() {
        return trails;
    }

    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f start = transformPosition(transform, x, y - 0.15f, z);
        Vector4f end = transformPosition(transform, x, y + 0.15f, z);
        // Example: a square root of 1, smooth 0.5 and x = 5.7 give 0.5 + 0.07125 = 0.57125, minus
        // 0.25 = 0.32125, while the x = -5.7 side gets 0.17875.
        float trailStrength = Math.max(0, Math.min(1, (float) (Math.sqrt(this.method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(start, end, trailStrength);
    }

    @Override
    public class_1792 asItem() {
        return WarfareWings.KI61_SCHEME1_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Get the current power from the engine
        float enginePower = getEnginePower();
        float powerThreshold = 0.7f; // Define the power threshold

        // Track continuous time above power threshold
        if (enginePower > powerThreshold) {
            // Only power strictly above 0.7 counts, and exactly 0.7 resets the count. Reaching 5.0
            // takes about 100 consecutive calls, and float rounding of 0.05f may move that by one.
            powerTime += 0.05f;  // Assuming tick rate is 20 ticks per second
        } else {
            powerTime = 0.0f;  // Reset if power is below the threshold
        }

        // Update gear state
        if (powerTime >= POWER_THRESHOLD_TIME) {
            // Once this is reached the value stays 0 for as long as power stays above 0.7, because
            // powerTime only grows until a reset.
            GearState = 0.0f;  // Gear state set to 0 if power threshold time is reached
        } else {
            GearState = 1.0f;  // Gear state set to 1 otherwise
        }


        // Everything above runs whatever field_9236 holds; only the effects below depend on it.
        if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();
                trail(transform, 0, -5.7f, 1.73f, -0.62f);
                trail(transform, 1, 5.7f, 1.73f, -0.62f);
                float power = getEnginePower();
                if (power > 0.05) {
                    // This gives 1 + engineSpinUpStrength * 4 iterations: one at strength 0 and
                    // five at strength 1. All particles of one call sit on the side chosen by
                    // field_6012 parity, at x = -0.47 or +0.47.
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; i++) {
                        Vector4f particlePos = transformPosition(transform, (0.47f) * (field_6012 % 2 == 0 ? -1 : 1), 1.7f, 0.76f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * (field_6012 % 2 == 0 ? -1 : 1), 0, 0);
                        class_243 velocity = method_18798();
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            method_37908().method_8406(class_2398.field_27783, particlePos.x(), particlePos.y(), particlePos.z(), vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        } else {
                            method_37908().method_8406(class_2398.field_11251, particlePos.x, particlePos.y, particlePos.z, vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Out of range the particles are skipped, but each trail still gets one zero entry
                // with strength 0.
                trails.get(0).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
                trails.get(1).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
            }
        }
    }

    @Override
    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);
        // Before the first method_5773 call, GearState still holds its default 0.0.
        BBAnimationVariables.set("gear_state", GearState);  // Set the GearState variable for the animation
    }

    @Override
    protected float getEngineReactionSpeed() {
        return 100;
    }
}
