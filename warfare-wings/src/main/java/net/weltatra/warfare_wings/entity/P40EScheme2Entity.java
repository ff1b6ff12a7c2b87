/*
 * Extends AirplaneEntity with a landing-gear animation value, two mirrored trails and engine
 * particles. Each method_5773 call runs the parent update first, then updates powerTime from
 * engine power and derives GearState from it; setAnimationVariables later passes GearState to the
 * model as gear_state. When the world's field_9236 flag is set, the same call feeds both trails
 * while in particle range and spawns particles once power exceeds 0.05. asItem links the entity to
 * WarfareWings.P40E_SCHEME2_ITEM.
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

public class P40EScheme2Entity extends AirplaneEntity {
    /**
     * Counts sustained high power: it grows by 0.05 per update while power is above 0.7 and
     * returns to 0 as soon as power drops to 0.7 or below.
     */
    private float powerTime = 0.0f;
    private static final float POWER_THRESHOLD_TIME = 5.0f;
    /**
     * Holds 1 while powerTime is below 5.0 and 0 once it reaches 5.0; it is only read by
     * setAnimationVariables.
     */
    private float GearState;

    public P40EScheme2Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    /**
     * Index 0 takes the negative-x offset and index 1 the positive one.
     */
    private final List<Trail> trails = List.of(new Trail(40), new Trail(40));
    public List<Trail> getTrails() {
        return trails;
    }
    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f pos0 = transformPosition(transform, x, y - 0.15f, z);
        Vector4f pos1 = transformPosition(transform, x, y + 0.15f, z);
        // Speed raises the intensity, and the smoothed pressingInterpolatedX times x tilts it
        // between sides; the result is clamped to 0..1. Example: sqrt(method_1033()) = 1, smooth =
        // 1, x = 5.12 gives 1 * (0.5 + 0.128) - 0.25 = 0.378, while x = -5.12 gives 0.122.
        float intensity = Math.max(0, Math.min(1, (float) (Math.sqrt(this.method_18798().method_1033()) * (0.5f + this.pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(pos0, pos1, intensity);
    }
    public class_1792 asItem() {
        return WarfareWings.P40E_SCHEME2_ITEM.get();
    }
    @Override
    public void method_5773() {
        super.method_5773();

        float power = getEnginePower();
        float POWER_THRESHOLD = 0.7f; // 定义一个阈值，假设0.7为高功率
        if (power > POWER_THRESHOLD) {
            // At 0.05 per update, roughly 100 consecutive updates above 0.7 are needed to reach
            // 5.0.
            this.powerTime += 0.05f; // 每tick增加计时器
        } else {
            this.powerTime = 0.0f; // 重置计时器
        }

        // 如果计时器超过阈值时间，则改变起落架状态
        if (this.powerTime >= POWER_THRESHOLD_TIME) {
            // Stays 0 only while high power continues; a single update at or below 0.7 resets
            // powerTime and brings this back to 1.
            this.GearState = 0f;
        } else {
            this.GearState = 1f;
        }
        // Particles
        if (this.method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();
                trail(transform, 0, -5.12f, 1.45f, -0.7f);
                trail(transform, 1, 5.12f, 1.45f, -0.7f);
                float power0 = getEnginePower();
                if (power0 > 0.05) {
                    // Runs 1 + engineSpinUpStrength * 4 times, e.g. once at strength 0 and five
                    // times at strength 1. field_6012 parity picks the side, so every particle
                    // from one update lands on the same side.
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; i++) {
                        Vector4f pos = transformPosition(transform, 0.5f * (field_6012 % 2 == 0 ? -1 : 1), 1.92f, 1f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * (field_6012 % 2 == 0 ? -1 : 1), 0, 0);
                        class_243 velocity = this.method_18798();
                        // Below engineSpinUpStrength * 0.1 the sideways push is halved and
                        // field_27783 is spawned; otherwise field_11251 is spawned. Both add the
                        // aircraft's own velocity.
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            this.method_37908().method_8406(class_2398.field_27783, pos.x(), pos.y(), pos.z(), vel.x() + velocity.field_1352, vel.y() + velocity.field_1351, vel.z() + velocity.field_1350);
                        } else {
                            this.method_37908().method_8406(class_2398.field_11251, pos.x, pos.y, pos.z, vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Out of range, each trail still receives one zero-intensity entry at the origin
                // per update.
                this.trails.get(0).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
                this.trails.get(1).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
            }
        }
    }
    public double getZoom() {
        return 8.5;
    }
    @Override
    public void setAnimationVariables(float deltaTicks) {
        super.setAnimationVariables(deltaTicks);
        BBAnimationVariables.set("gear_state", GearState);
    }
    protected float getEngineReactionSpeed() {
        return 100.0f;
    }
}
