/*
 * Measures how long engine power stays above 0.7 across updates and sets a gear value of 0 or 1
 * from it. Only when method_37908().field_9236 is true does it extend two mirrored trails at x =
 * ±5.12 and spawn engine particles. trail maps each trail point through the vehicle transform into
 * a ribbon segment. setAnimationVariables then hands the latest gear value to the model animation.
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

public class P40EEntity extends AirplaneEntity {
    /**
     * Gains 0.05 per update while power exceeds 0.7 and drops to zero on any update at or below
     * it, so only an unbroken run counts.
     */
    private float powerTime = 0;
    private static final float POWER_THRESHOLD_TIME = 5.0f;
    private float GearState;
    public P40EEntity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world,true);
    }

    /**
     * Index 0 is fed from x = -5.12 and index 1 from x = +5.12. List.of keeps the list itself
     * unmodifiable.
     */
    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );

    public List<Trail> getTrails() {
        return trails;
    }

    /**
     * Adds a segment from 0.15 below to 0.15 above the point, both mapped through transform.
     * Strength is the square root of method_18798().method_1033() times 0.5 plus smooth × x ×
     * 0.025, minus 0.25, clamped to 0..1. With a root of 1 and a smooth value of 1, x = -5.12
     * gives 0.372 − 0.25 = 0.122 and x = +5.12 gives 0.378.
     */
    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f bottom = transformPosition(transform, x, y - 0.15F, z);
        Vector4f top = transformPosition(transform, x, y + 0.15F, z);
        float trailStrength = Math.max(0, Math.min(1,
                (float) (Math.sqrt(this.method_18798().method_1033()) * (0.5F + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(bottom, top, trailStrength);
    }

    public class_1792 asItem() {
        return WarfareWings.P40E_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        float enginePower = this.getEnginePower();
        float powerThreshold = 0.7f;
        if (enginePower > powerThreshold) {
            // About 100 consecutive updates at 0.05 each reach POWER_THRESHOLD_TIME. Exactly 0.7
            // resets the counter.
            this.powerTime += 0.05F;
        } else {
            this.powerTime = 0;
        }

        // gear retracts once the engine has stayed above the threshold long enough
        if (this.powerTime >= POWER_THRESHOLD_TIME) {
            this.GearState = 0f;
        } else {
            this.GearState = 1f;
        }

        // Trails and particles are produced only here; the gear value is updated regardless.
        if (method_37908().field_9236) {
            if (this.isWithinParticleRange()) {
                Matrix4f transform = this.getVehicleTransform();
                Matrix3f normalTransform = this.getVehicleNormalTransform();
                trail(transform, 0, -5.12f, 1.45f, -0.7f);
                trail(transform, 1, +5.12f, 1.45f, -0.7f);

                float power = this.getEnginePower();
                if (power > 0.05){
                    // The number of passes grows with engineSpinUpStrength: one at 0, three at
                    // 0.5, five at 1.
                    for (int i = 0; i < 1 + this.engineSpinUpStrength * 4; i++){
                        // field_6012 parity picks between x = -0.5 and +0.5, so each update keeps
                        // all of its particles on one side.
                        Vector4f particlePos = transformPosition(transform, 0.5f * (this.field_6012 % 2 == 0 ? -1 : 1), 1.92f, 1.0f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * (this.field_6012 % 2 == 0 ? -1 : 1), 0, 0);
                        class_243 velocity = this.method_18798();
                        // Below engineSpinUpStrength × 0.1, field_27783 is spawned with the
                        // sideways push halved instead of field_11251. Both add the method_18798()
                        // components.
                        if (this.field_5974.method_43057() < engineSpinUpStrength * 0.1){
                            vel.mul(0.5f);
                            this.method_37908().method_8406(class_2398.field_27783, particlePos.x(), particlePos.y(), particlePos.z(), vel.x() + velocity.field_1352, vel.y() + velocity.field_1351, vel.z() + velocity.field_1350);
                        } else {
                            this.method_37908().method_8406(class_2398.field_11251, particlePos.x, particlePos.y, particlePos.z, vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Out of range, each trail still receives one zero-strength entry per update.
                trails.get(0).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0.0f);
                trails.get(1).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0.0f);
            }
        }
    }

    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);
        BBAnimationVariables.set("gear_state",GearState);
    }

    protected float getEngineReactionSpeed() {
        return 100;
    }

}
