/*
 * Builds an airplane on top of AirplaneEntity that adds a landing-gear animation value, two
 * wingtip trails and engine particles. On every method_5773 call the parent tick runs first. A
 * power timer then sets GearState, and, when method_37908().field_9236 holds, the trails are fed
 * and particles spawned. setAnimationVariables then hands GearState to the model as "gear_state",
 * so the animation reflects the most recent method_5773 call.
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

public class F6FScheme2Entity extends AirplaneEntity {

    /**
     * Adds 0.05 per method_5773 call while engine power exceeds 0.7 and drops to zero on any call
     * where it does not. It counts one continuous stretch of high power.
     */
    private float powerTime = 0.0f;
    /**
     * With a step of 0.05, the 5.0 mark takes roughly 100 consecutive high-power calls.
     */
    private static final float POWER_THRESHOLD_TIME = 5.0f;
    /**
     * Becomes 0.0 once the timer reaches the threshold and 1.0 otherwise. It stays at its default
     * 0.0 before the first method_5773 call.
     */
    private float GearState;

    public F6FScheme2Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    /**
     * Index 0 belongs to the negative-x wingtip and index 1 to the positive-x one, as used by the
     * trail calls in method_5773.
     */
    private final List<Trail> trails = List.of(new Trail(40), new Trail(40));
    
    public List<Trail> getTrails() {
        return trails;
    }

    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f lower = transformPosition(transform, x, y - 0.15f, z);
        Vector4f upper = transformPosition(transform, x, y + 0.15f, z);
        // Strength is clamp(sqrt(method_18798().method_1033()) * (0.5 + smooth * x * 0.025) -
        // 0.25, 0, 1). Example: with a square root of 1.0 and smooth 1, x = 5.6 yields 0.39 and x
        // = -5.6 yields 0.11. With smooth 0 both yield 0.25.
        float trailStrength = Math.max(0, Math.min(1, (float)((Math.sqrt(method_18798().method_1033())) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(lower, upper, trailStrength);
    }

    public class_1792 asItem() {
        return WarfareWings.F6F_SCHEME2_ITEM.get();
    }

    @Override
    public void method_5773() {
        // The parent runs before getEnginePower is read, so the timer uses the state after the
        // parent's work for this call.
        super.method_5773();
        
        float enginePower = getEnginePower();
        float powerThreshold = 0.7f;
    
        // Because the test is strict, a power of exactly 0.7 restarts the timer.
        if (enginePower > powerThreshold) {
            powerTime += 0.05f;
        } else {
            powerTime = 0.0f;
        }
    
        // Gear retracts once the engine has stayed above the threshold long enough
        if (powerTime >= POWER_THRESHOLD_TIME) {
            this.GearState = 0.0f;
        } else {
            this.GearState = 1.0f;
        }

        // Only this branch touches trails and particles, while the gear timer above updates on
        // every call.
        if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();

                // The mirrored x = ±5.6 points make the pressing term in trail push the two sides'
                // strengths in opposite directions.
                trail(transform, 0, -5.6f, 1.92f, -0.63f);
                trail(transform, 1, 5.6f, 1.92f, -0.63f);

                float power = getEnginePower();
                if (power > 0.05) {
                    // The loop bound is a float. Spin-up 0.5 gives 3.0 and three passes, while 0.6
                    // gives 3.4 and four passes.
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; ++i) {
                        // The parity of field_6012 picks the side, so all particles from one call
                        // share it.
                        Vector4f pos = transformPosition(transform, 0.66f * (field_6012 % 2 == 0 ? -1 : 1), 1.91f, 0.47f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * (field_6012 % 2 == 0 ? -1 : 1), 0, 0);
                        class_243 velo = method_18798();
                        // When the test passes, field_27783 is spawned with halved local velocity;
                        // when it fails, field_11251 is spawned. Raising engineSpinUpStrength
                        // raises the threshold, so the first case can only grow more frequent.
                        // Both add the method_18798 components.
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            method_37908().method_8406(class_2398.field_27783, pos.x(), pos.y(), pos.z(), vel.x() + velo.field_1352, vel.y() + velo.field_1351, vel.z() + velo.field_1350);
                        } else{
                            method_37908().method_8406(class_2398.field_11251, pos.x, pos.y, pos.z, vel.x + velo.field_1352, vel.y + velo.field_1351, vel.z + velo.field_1350);
                        }
                    }
                }
            } else {
                // When out of range, a zero-strength origin segment is still appended to both
                // trails on each call.
                trails.get(0).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0.0F);
                trails.get(1).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0.0F);
            }
        }
    }

    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        // The parent sets its variables first, then "gear_state" takes the field written in
        // method_5773.
        super.setAnimationVariables(tickDelta);
        BBAnimationVariables.set("gear_state", this.GearState);
    }

    protected float getEngineReactionSpeed() {
        return 100f;
    }
}
