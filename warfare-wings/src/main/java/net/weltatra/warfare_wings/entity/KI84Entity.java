/*
 * Runs an airplane entity that drives two trails, engine smoke and a "gear_state" animation value.
 * method_5773 calls the superclass, updates powerTime and then GearState from getEnginePower, and
 * only when method_37908().field_9236 is true adds trail segments and smoke particles.
 * setAnimationVariables reads GearState, so its value comes from the most recent method_5773 call.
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

public class KI84Entity extends AirplaneEntity {

    /**
     * Consecutive-call counter in steps of 0.05. Any call with power not above 0.7 resets it to 0.
     */
    private float powerTime = 0;
    private static final float POWER_THRESHOLD_TIME = 5.0f; // Seconds (0.05 per tick) the engine power must remain above the threshold
    /**
     * Set to 0.0 or 1.0 on every method_5773 call and read by setAnimationVariables.
     */
    private float GearState;

    public KI84Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    /**
     * Two trails built with 40, fed from x = -5.03 (index 0) and x = 5.03 (index 1).
     */
    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40));

    @Override
    public List<Trail> getTrails() {
        return trails;
    }

    @Override
    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f bottom = transformPosition(transform, x, y - 0.15f, z);
        Vector4f top = transformPosition(transform, x, y + 0.15f, z);
        // The sign of x makes pressingInterpolatedX strengthen one side and weaken the other. For
        // example, with a root of 1 and getSmooth() of 1, x = 5.03 gives 0.62575 − 0.25 = 0.37575
        // and x = −5.03 gives 0.12425. A root of 0.4 with getSmooth() of 0 gives −0.05, clamped to
        // 0.
        float trailStrength = (float) (Math.sqrt(this.method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25);
        getTrails().get(index).add(bottom, top, Math.max(0, Math.min(1, trailStrength)));
    }

    @Override
    public class_1792 asItem() {
        return WarfareWings.KI84_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Threshold check for engine power
        float power = getEnginePower();
        float threshold = 0.7f; // Threshold for engine power

        // The test is strict, so power of exactly 0.7 resets the counter.
        if (power > threshold) {
            powerTime += 0.05f; // Increase time when power is above threshold
        } else {
            powerTime = 0;
        }

        // Gear state 0.0 once power has stayed above the threshold for the required duration, otherwise 1.0
        if (powerTime >= POWER_THRESHOLD_TIME) {
            // Reached after about 100 consecutive calls above 0.7. One call at or below 0.7 sends
            // GearState straight back to 1.0.
            GearState = 0.0f;
        } else {
            GearState = 1.0f;
        }

        // Only the trail and smoke work is gated here; powerTime and GearState above update on
        // every call.
        if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                // Trails
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();
                trail(transform, 0, -5.03f, 1.7f, -0.7f);
                trail(transform, 1, 5.03f, 1.7f, -0.7f);

                // Smoke

                float power1 = getEnginePower();
                if (power1 > 0.05) {
                    // engineSpinUpStrength 0.3 gives a bound of 2.2, so i runs 0, 1, 2 for three
                    // particles. A value of 0 gives one particle.
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; i++) {
                        // The parity of field_6012 picks the sign of the 0.64 offset and of the
                        // 0.2 sideways velocity together.
                        Vector4f smokePos = transformPosition(transform, 0.64f * (field_6012 % 2 == 0 ? -1 : 1), 1.95f, 0.39f);
                        Vector3f smokeVel = transformVector(normalTransform, 0.2f * (field_6012 % 2 == 0 ? -1 : 1), 0.0f, 0.0f );
                        class_243 v = this.method_18798();
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            smokeVel.mul(0.5f);
                            method_37908().method_8406(class_2398.field_27783, smokePos.x(), smokePos.y(), smokePos.z(), smokeVel.x() + v.field_1352, smokeVel.y() + v.field_1351, smokeVel.z() + v.field_1350);
                        } else {
                            method_37908().method_8406(class_2398.field_11251, smokePos.x, smokePos.y, smokePos.z, smokeVel.x + v.field_1352, smokeVel.y + v.field_1351, smokeVel.z + v.field_1350);
                        }
                    }
                }
            } else {
                // Keeps both trails receiving a zero-strength origin entry each call while out of
                // particle range.
                trails.get(0).add(new Vector4f(0,0,0,0), new Vector4f(0,0,0,0), 0);
                trails.get(1).add(new Vector4f(0,0,0,0), new Vector4f(0,0,0,0), 0);
            }
        }
    }

    @Override
    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float deltaTime) {
        super.setAnimationVariables(deltaTime);
        // Publishes the latest GearState after the superclass has set its own variables.
        BBAnimationVariables.set("gear_state", GearState);
    }

    protected float getEngineReactionSpeed() {
        return 100;
    }
}
