/*
 * Extends AirplaneEntity with a landing-gear value driven by how long engine power stays above
 * 0.7, passed to the model animation as "gear_state". method_5773 runs the superclass step first,
 * then updates powerTime and GearState. When method_37908().field_9236 is true, it also feeds two
 * wing-tip trails and spawns exhaust particles. GearState and the trails list are shared:
 * method_5773 writes them, and setAnimationVariables and getTrails read them. asItem maps the
 * entity to WarfareWings.F4U_SCHEME1_ITEM.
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
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.weltatra.warfare_wings.WarfareWings;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class F4UScheme1Entity extends AirplaneEntity {
    /**
     * Grows by 0.05 per method_5773 call while power is above 0.7; any call at or below 0.7 resets
     * it to 0.
     */
    private float powerTime = 0.0f;

    /**
     * At 0.05 per call, about 100 consecutive calls above the power threshold are needed to reach
     * this.
     */
    private static final float POWER_THRESHOLD_TIME = 5.0f;

    /**
     * Holds 1 below the threshold and 0 at or past it, and Java's default 0 before the first
     * method_5773 call.
     */
    private float GearState;
    public F4UScheme1Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    /**
     * Exactly two trails, with index 0 for the x<0 wing tip and 1 for x>0. The list is assigned
     * after the superclass constructor returns.
     */
    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );
    @Override
    public List<Trail> getTrails() {
        return trails;
    }
    /**
     * Adds to trail index a pair of points 0.3 apart vertically around local (x, y, z), moved into
     * world space by transform.
     */
    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f p0 = transformPosition(transform, x, y - 0.15f, z);
        Vector4f p1 = transformPosition(transform, x, y + 0.15f, z);
        // The strength is sqrt(method_1033 of the method_18798 vector) times (0.5 plus steering
        // times x times 0.025), minus 0.25, clamped to [0,1]. Example: with method_1033 at 4 and
        // no input, the result is 0.75. With input 1 at x = 5.37, it is about 1.02, which clamps
        // to 1.
        float trailStrength = Math.max(0, Math.min(1, (float)(Math.sqrt(method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        (getTrails().get(index)).add(p0, p1, trailStrength);
    }
    public class_1792 asItem() {
        return WarfareWings.F4U_SCHEME1_ITEM.get();
    }
    @Override
    public void method_5773() {
        super.method_5773();
        float enginePower = getEnginePower();
        float powerThreshold = 0.7f;
        // The comparison is strict, so power of exactly 0.7 resets the timer.
        if (enginePower > powerThreshold) {
            powerTime += 0.05f;
        } else {
            powerTime = 0.0f;
        }
        // Gear retracts once the engine has stayed above the threshold long enough
        if (powerTime >= POWER_THRESHOLD_TIME) {
            GearState = 0.0f;
        } else {
            GearState = 1.0f;
        }
        // The trail and particle work below needs field_9236 to be true, while GearState is
        // updated regardless.
        if(method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();

                // The wing tips mirror each other at x = ±5.37. The sign decides which side
                // steering input brightens.
                trail(transform, 0, -5.37f, 1.79f, -0.86f);
                trail(transform, 1, 5.37f, 1.79f, -0.86f);

                float power = getEnginePower();
                // No exhaust is spawned at power 0.05 or below.
                if (power > 0.05) {
                    // Produces engineSpinUpStrength*4+1 particles rounded up, so at least one. For
                    // example, 0.5 gives 3.
                    for (int i = 0; i < engineSpinUpStrength * 4 + 1; i++) {
                        // The exhaust side follows the parity of field_6012: even gives -0.64 with
                        // a -0.2 push, and odd gives +0.64 with +0.2. One call never mixes sides.
                        Vector4f p = transformPosition(transform, 0.64f * (field_6012 % 2 == 0 ?  -1 : 1), 2.14f, 0.43f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * (field_6012 % 2 == 0 ?  -1 : 1), 0, 0);
                        class_243 velocity = method_18798();
                        // The first particle type becomes more likely as engineSpinUpStrength
                        // rises and gets half the sideways push. Both types add the method_18798
                        // velocity.
                        if(field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            method_37908().method_8406(class_2398.field_27783, p.x(), p.y(), p.z(), vel.x() + velocity.field_1352, vel.y() + velocity.field_1351, vel.z() + velocity.field_1350);
                        } else {
                            method_37908().method_8406(class_2398.field_11251, p.x, p.y, p.z, vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Outside particle range, each trail still gets one entry per call, placed at the
                // origin with strength 0.
                trails.get(0).add(new Vector4f(0f, 0f, 0f, 0f), new Vector4f(0f, 0f, 0f, 0f), 0f);
                trails.get(1).add(new Vector4f(0f, 0f, 0f, 0f), new Vector4f(0f, 0f, 0f, 0f), 0f);
            }
        }
    }
    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);
        // Sends the current gear value to the animation each time animation variables are set.
        BBAnimationVariables.set("gear_state", this.GearState);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Returns false without reaching the superclass when method_5679 accepts the source.
        if (method_5679(source)) {
            return false;
        }
        return super.method_5643(source, amount);
    }
    protected float getEngineReactionSpeed() {
        return 100;
    }
}
