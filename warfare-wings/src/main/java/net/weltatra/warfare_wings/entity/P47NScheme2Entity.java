/*
 * An airplane whose update grows a power timer while engine power stays above 0.7, clears it
 * otherwise, and turns it into a gear_state animation value of 1 or 0. When world.field_9236 is
 * set, the same update feeds two mirrored trails at x = ±5.49 and, above 0.05 power, sprays
 * particles near the nose. setAnimationVariables only reads the GearState left by the latest
 * update.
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

public class P47NScheme2Entity extends AirplaneEntity {

    public P47NScheme2Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );

    // Timer to track how long the player has had the propeller engine power above 70%
    private float powerTime = 0.0f;
    private static final float POWER_THRESHOLD_TIME = 5.0f; // 5 seconds
    /**
     * Starts at 0 as an unset float, which is the same value the update writes once the timer is
     * full.
     */
    private float GearState;

    public List<Trail> getTrails() {
        return trails;
    }

    /**
     * Adds a segment running from 0.15 below to 0.15 above (x, y, z) in vehicle space. Emission is
     * clamped to [0, 1]. With the square-root term at 1 and input 0 it is 0.25; with input 1, x =
     * 5.49 gives about 0.39 and x = -5.49 about 0.11.
     */
    protected void trail(Matrix4f pose, int index, float x, float y, float z) {
        Vector4f from = transformPosition(pose, x, y - 0.15f, z);
        Vector4f to = transformPosition(pose, x, y + 0.15f, z);
        float emission = Math.max(0, Math.min(1, (float) (
                Math.sqrt(this.method_18798().method_1033()) * (0.5f + this.pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25f
        )));
        this.getTrails().get(index).add(from, to, emission);
    }

    @Override
    public class_1792 asItem() {
        return WarfareWings.P47N_SCHEME2_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Logic for tracking engine power and time above threshold
        float enginePower = this.getEnginePower();

        // Define the engine power threshold (e.g., 70% of max power)
        float powerThreshold = 0.7f;

        // Add to the timer if the engine power is above the threshold
        if (enginePower > powerThreshold) {
            // Each update adds 0.05, so about 100 updates in a row reach 5.0. Power of exactly 0.7
            // is not above the threshold and clears the timer.
            powerTime += 0.05f;
        } else {
            powerTime = 0.0f;  // Reset the timer when the engine power drops below the threshold
        }

        // Switch the gear state once the engine has been above the threshold for 5 seconds or more
        if (powerTime >= POWER_THRESHOLD_TIME) {
            // Second gear variation
            GearState = 0;
        } else {
            // Default: Use the first variation
            GearState = 1;
        }

        final class_1937 world = method_37908();

        if (world.field_9236) {
            if (this.isWithinParticleRange()) {
                Matrix4f pose = this.getVehicleTransform();
                Matrix3f normal = this.getVehicleNormalTransform();

                trail(pose, 0, -5.49f, 2.15f, -0.74f);
                trail(pose, 1, 5.49f, 2.15f, -0.74f);

                float power = this.getEnginePower();
                if (power > 0.05) {
                    // The number of passes grows with engineSpinUpStrength: 0 gives one, 0.5 gives
                    // three and 1 gives five.
                    for (int i = 0; i < 1f + engineSpinUpStrength * 4; i++) {
                        // The parity of field_6012 picks the side, with x = -0.5 and a push toward
                        // -x when it is even. The loop never changes it, so all particles from one
                        // update share a side.
                        Vector4f front = transformPosition(pose, (0.5f * (this.field_6012 % 2 == 0 ? -1 : 1)), 1.92f, 1f);
                        Vector3f speed = transformVector(normal, 0.2f * (this.field_6012 % 2 == 0 ? -1 : 1), 0, 0);
                        class_243 delta = this.method_18798();
                        // A draw below engineSpinUpStrength * 0.1 spawns field_27783 at half
                        // sideways speed; at strength 1 that means a draw under 0.1.
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            speed.mul(0.5f);
                            world.method_8406(class_2398.field_27783, front.x(), front.y(), front.z(), speed.x() + delta.field_1352, speed.y() + delta.field_1351, speed.z() + delta.field_1350);
                        } else {
                            world.method_8406(class_2398.field_11251, front.x, front.y, front.z, speed.x + delta.field_1352, speed.y + delta.field_1351, speed.z + delta.field_1350);
                        }
                    }
                }
            } else {
                // Out of range, each trail still gets one segment per update, but placed at the
                // origin with emission 0.
                trails.get(0).add(new Vector4f(0.0F, 0.0F, 0.0F, 0.0F), new Vector4f(0.0F, 0.0F, 0.0F, 0.0F), 0);
                trails.get(1).add(new Vector4f(0.0F, 0.0F, 0.0F, 0.0F), new Vector4f(0.0F, 0.0F, 0.0F, 0.0F), 0);
            }
        }
    }


    @Override
    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float delta) {
        super.setAnimationVariables(delta);
        BBAnimationVariables.set("gear_state", GearState);
    }

    @Override
    protected float getEngineReactionSpeed() {
        return 100;
    }
}
