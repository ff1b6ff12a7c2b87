/*
 * Airplane entity whose method_5773 tracks how long engine power stays above 0.7. After
 * POWER_THRESHOLD_TIME of it, GearState becomes 0, and otherwise it is 1; setAnimationVariables
 * exposes this value to the animation as "gear_state". When method_37908().field_9236 is true, the
 * update also adds segments to two trails and spawns engine particles, or adds zero-strength trail
 * entries if isWithinParticleRange() is false.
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

public class SPITFIREntity extends AirplaneEntity {
    /**
     * Accumulates 0.05 per high-power update and falls back to 0 whenever power is at or below
     * 0.7.
     */
    private float powerTime = 0;
    private static final float POWER_THRESHOLD_TIME = 5.0f;
    private float GearState;

    public SPITFIREntity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40));

    public List<Trail> getTrails() {
        return trails;
    }

    /**
     * Builds a segment from two points 0.3 apart along local up, with strength clamped to [0, 1].
     * Example: square-root term 1, getSmooth() 1: side +5.17 gives 1 × 0.629 − 0.25 ≈ 0.38, and
     * side −5.17 gives 0.371 − 0.25 ≈ 0.12.
     */
    protected void trail(Matrix4f transform, int i, float side, float up, float forward) {
        Vector4f vec1 = transformPosition(transform, side, up - 0.15f, forward);
        Vector4f vec2 = transformPosition(transform, side, up + 0.15f, forward);
        float trailStrength = Math.max(0.0f, Math.min(1.0f, (float) (Math.sqrt(method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * side * 0.025f) - 0.25)));
        getTrails().get(i).add(vec1, vec2, trailStrength);
    }

    public class_1792 asItem() {
        return WarfareWings.SPITFIRE_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // 获取引擎推力
        float enginePower = getEnginePower();
        float powerThreshold = 0.7f; // 70% 推力阈值

        // 检查引擎推力是否超过阈值
        if (enginePower > powerThreshold) {
            // A run needs about 100 updates in a row above 0.7 to reach 5.0. A single update at
            // exactly 0.7 or below starts it over.
            powerTime += 0.05f; // 每次 tick 增加 0.05 秒
        } else {
            powerTime = 0; // 如果推力降低，重置时间
        }

        // 推力持续超过阈值时间后，设置 GearState 为 0，否则为 1

        if (powerTime >= POWER_THRESHOLD_TIME) {

            GearState = 0f;
        } else {

            GearState = 1f;
        }


        if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();
                // Trails
                trail(transform, 0, -5.17f, 1.52f, -0.4f);
                trail(transform, 1, 5.17f, 1.52f, -0.4f);
                // Engine particles
                float power = getEnginePower();
                if (power > 0.05) {
                    // The loop emits 1 particle at spin-up 0, 3 at 0.5 and 5 at 1, since it counts
                    // integers below 1 + 4 × engineSpinUpStrength. All of them use the side picked
                    // by the parity of field_6012 (−0.37 for even, +0.37 for odd), with speed
                    // pushed the same way.
                    for (int i = 0; i < 1.0f + engineSpinUpStrength * 4.0f; ++i) {
                        Vector4f vec = transformPosition(transform, 0.37f * (field_6012 % 2 == 0 ? -1 : 1), 1.95f, 1.12f);
                        Vector3f speed = transformVector(normalTransform, 0.2f * (field_6012 % 2 == 0 ? -1 : 1), 0.0f, 0.0f);
                        class_243 velocity = method_18798();
                        // The cutoff is engineSpinUpStrength × 0.1, so it is 0 at zero spin-up.
                        // Both branches add method_18798() to the particle speed.
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            // Occasional slower particles
                            speed.mul(0.5f);
                            method_37908().method_8406(class_2398.field_27783, vec.x(), vec.y(), vec.z(), speed.x() + velocity.field_1352, speed.y() + velocity.field_1351, speed.z() + velocity.field_1350);
                        } else {
                            // Smoke
                            method_37908().method_8406(class_2398.field_11251, vec.x, vec.y, vec.z, speed.x + velocity.field_1352, speed.y + velocity.field_1351, speed.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Each trail gets a zero-strength origin entry here, so both trails receive one
                // entry per update either way.
                trails.get(0).add(new Vector4f(), new Vector4f(), 0f);
                trails.get(1).add(new Vector4f(), new Vector4f(), 0f);
            }
        }
    }

    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float deltaFrameTime) {
        super.setAnimationVariables(deltaFrameTime);

        // Forwards the value from the last method_5773; it is 0 until the first update sets it.
        BBAnimationVariables.set("gear_state", GearState); // 将起落架状态传给动画
    }


    // 引擎加速区
    protected float getEngineReactionSpeed() {
        return 100;
    }

}
