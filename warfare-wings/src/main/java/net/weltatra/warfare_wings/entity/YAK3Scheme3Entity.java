/*
 * Behaves the same as YAK3Scheme2Entity line for line, differing only in asItem returning
 * WarfareWings.YAK3_SCHEME3_ITEM. Each method_5773 call updates the gear counter before any
 * visuals, and when field_9236 is true it appends one segment per trail and spawns engine
 * particles; setAnimationVariables exposes the gear flag to the model as "gear_state".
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

public class YAK3Scheme3Entity extends AirplaneEntity {
    private float powerTime = 0.0f;
    private static final float POWER_THRESHOLD_TIME = 5.0f;
    /**
     * Stays 1.0 until powerTime reaches 5.0, then becomes 0.0; dropping to 0.7 power or below
     * returns it to 1.0 on that same call.
     */
    private float GearState;
    public YAK3Scheme3Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );

    @Override
    public List<Trail> getTrails() {
        return trails;
    }



    /**
     * The two points sit 0.15 below and above the local point before the transform, giving each
     * segment a 0.3 vertical span in model space.
     */
    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f p0 = this.transformPosition(transform, x, y - 0.15f, z);
        Vector4f p1 = this.transformPosition(transform, x, y + 0.15f, z);
        // With a smoothed pressingInterpolatedX of 0 the side term vanishes, so a root of 1 gives
        // 0.5 − 0.25 = 0.25 on both wings, and a root of 0.4 gives −0.05, clamped to 0.
        float trailStrength = Math.max(0f, Math.min(1, (float) (Math.sqrt(this.method_18798().method_1033()) * (0.5f + this.pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        this.getTrails().get(index).add(p0, p1, trailStrength);
    }

    public class_1792 asItem() {
        return WarfareWings.YAK3_SCHEME3_ITEM.get();
    }

    public void method_5773() {
        super.method_5773();

        float enginePower = this.getEnginePower();
        float powerThreshold = .7f;

        if (enginePower > powerThreshold) {
            powerTime += 0.05f; // Increment time
        } else {
            powerTime = 0.0f; // Reset time
        }

        // Retract the gear once the engine has stayed above the threshold long enough
        if (powerTime >= POWER_THRESHOLD_TIME) {
            GearState = 0.0f;
        } else {
            GearState = 1.0f;
        }

        if (this.method_37908().field_9236) {
            if (this.isWithinParticleRange()) {
                Matrix4f transform = this.getVehicleTransform();
                Matrix3f normalTransform = this.getVehicleNormalTransform();
                this.trail(transform, 0, -4.37f, 1.41f, -0.74f);
                this.trail(transform, 1, 4.37f, 1.41f, -0.74f);


                float power = this.getEnginePower();
                // Particles need power above 0.05, a much lower bar than the 0.7 the gear counter
                // uses.
                if (power > 0.05) {
                    for (int i = 0; i < 1 + this.engineSpinUpStrength * 4; i++) {
                        Vector4f p = this.transformPosition(transform, 0.48F * (this.field_6012 % 2 == 0 ? -1.0F : 1.0F), 1.85F, 0.72F);
                        // The push is mapped with the 3×3 normal transform, so it turns with the
                        // plane but is not shifted by its position.
                        Vector3f vel = this.transformVector(normalTransform, 0.2F * (this.field_6012 % 2 == 0 ? -1.0F : 1.0F), 0.0F, 0.0F);
                        class_243 velocity = this.method_18798();
                        // A fresh random value per pass decides the particle kind, so one call can
                        // mix field_27783 and field_11251 particles.
                        if (this.field_5974.method_43057() < this.engineSpinUpStrength * 0.1) {
                            vel.mul(0.5F);
                            this.method_37908().method_8406(class_2398.field_27783, p.x(), p.y(), p.z(), vel.x() + velocity.field_1352, vel.y() + velocity.field_1351, vel.z() + velocity.field_1350);
                        } else {
                            this.method_37908().method_8406(class_2398.field_11251, p.x, p.y, p.z, vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Clear or reset relevant states if not within particle range
                this.trails.get(0).add(new Vector4f(0f, 0f, 0f, 0f), new Vector4f(0f, 0f, 0f, 0f), 0f);
                // Out of range, both trails receive a zero-strength entry at the origin on every
                // tick.
                this.trails.get(1).add(new Vector4f(0f, 0f, 0f, 0f), new Vector4f(0f, 0f, 0f, 0f), 0f);
            }
        }
    }



    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);
        BBAnimationVariables.set("gear_state", GearState);
    }



    protected float getEngineReactionSpeed() {
        return 100f;
    }
}
