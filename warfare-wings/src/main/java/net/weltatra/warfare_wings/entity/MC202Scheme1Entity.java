/*
 * Defines an airplane variant whose update override turns sustained engine power into a gear value
 * and, when world.field_9236 is true, also feeds two wing trails and engine particles. powerTime
 * and GearState carry state from one update to the next. setAnimationVariables passes GearState to
 * the model as gear_state, so the model shows whatever the last update set.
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

public class MC202Scheme1Entity extends AirplaneEntity {
    /**
     * Grows by 0.05 per update while power exceeds 0.7 and resets at once otherwise, so reaching
     * 5.0 takes about 100 updates in a row.
     */
    private float powerTime = 0.0f;
    private static final float POWER_THRESHOLD_TIME = 5.0f;
    /**
     * Only 0 or 1 once the first update has run; before that it holds the float default 0.
     */
    private float GearState;

    public MC202Scheme1Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );

    public List<Trail> getTrails() {
        return trails;
    }

    /**
     * Strength is the square root of the velocity's method_1033 value, scaled with a bias by side
     * and then shifted. Example with that root at 1 and a smooth pressingInterpolatedX of 1: x =
     * 4.9 gives 0.6225 - 0.25 = 0.3725, and x = -4.9 gives 0.1275. With the root at 0.5 or below
     * and no input, the result is at or under 0 and is clamped to 0.
     */
    protected void trail(Matrix4f transform, int i, float x, float y, float z) {
        Vector4f p0 = transformPosition(transform, x, y - 0.15f, z);
        Vector4f p1 = transformPosition(transform, x, y + 0.15f, z);
        float trailStrength = (float) (Math.sqrt(this.method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25);
        trailStrength = Math.max(0, Math.min(1, trailStrength));
        getTrails().get(i).add(p0, p1, trailStrength);
    }

    @Override
    public class_1792 asItem() {
        return WarfareWings.MC202_SCHEME1_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        float enginePower = this.getEnginePower();
        float powerThreshold = 0.7f;

        if (enginePower > powerThreshold) {
            powerTime += 0.05f;
        } else {
            powerTime = 0.0f;
        }
        // Retract the gear once the engine has stayed above the threshold long enough
        if (powerTime >= POWER_THRESHOLD_TIME) {
            GearState = 0;
        } else {
            GearState = 1;
        }

        Matrix4f transform;
        Matrix3f normalTransform;
        class_1937 world = this.method_37908();
        if (world.field_9236) {
            if (this.isWithinParticleRange()) {
                transform = this.getVehicleTransform();
                normalTransform = this.getVehicleNormalTransform();
                trail(transform, 0, -4.9F, 1.47F, -0.69F);
                trail(transform, 1, 4.9F, 1.47F, -0.69F);

                float power = this.getEnginePower();
                if (power > 0.05) {
                    // Loops until i reaches 1 + engineSpinUpStrength * 4, rounded up: a strength
                    // of 0 gives 1 particle, 0.5 gives 3 and 1 gives 5.
                    for (int i = 0; i < 1.0f + this.engineSpinUpStrength * 4.0f; ++i) {
                        // The parity of field_6012 picks the side: -0.57 with sideways speed -0.2
                        // when even, +0.57 and +0.2 when odd. It does not change inside the loop,
                        // so all particles from one call share a side.
                        Vector4f p = transformPosition(transform, 0.57f * (this.field_6012 % 2 == 0 ? -1.0f : 1.0f), 1.6f, 0.73f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * (this.field_6012 % 2 == 0 ? -1 : 1), 0.0f, 0.0f);
                        class_243 velocity = this.method_18798();
                        if (this.field_5974.method_43057() < this.engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            world.method_8406(class_2398.field_27783, p.x(), p.y(), p.z(), vel.x() + velocity.field_1352, vel.y() + velocity.field_1351, vel.z() + velocity.field_1350);
                        } else {
                            world.method_8406(class_2398.field_11251, p.x, p.y, p.z, vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Out of particle range, both trails still get one entry per update, with zero
                // points and strength 0.
                this.trails.get(0).add(new Vector4f(0.0f, 0.0f, 0.0f, 0.0f), new Vector4f(0.0f, 0.0f, 0.0f, 0.0f), 0.0f);
                this.trails.get(1).add(new Vector4f(0.0f, 0.0f, 0.0f, 0.0f), new Vector4f(0.0f, 0.0f, 0.0f, 0.0f), 0.0f);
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
        BBAnimationVariables.set("gear_state", GearState);
    }

    @Override
    protected float getEngineReactionSpeed() {
        return 100;
    }
}
