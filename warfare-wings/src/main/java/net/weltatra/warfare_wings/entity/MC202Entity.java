/*
 * Drives an airplane entity whose method_5773 runs the parent update first, then times how long
 * engine power stays above 0.7. It sets GearState to 0.0 once that time reaches 5.0 and to 1.0
 * otherwise, and setAnimationVariables later publishes that value as "gear_state". When
 * method_37908().field_9236 is set and the inherited isWithinParticleRange holds, it adds segments
 * to two mirrored trails and, above 0.05 power, spawns exhaust particles. When the range check
 * fails, both trails get an empty segment instead.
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

public class MC202Entity extends AirplaneEntity {

    // 1. 엔진 고출력이 지속된 시간
    private float powerTime = 0;
    // 2. 엔진 출력이 특정 수준 이상으로 지속될 경우의 시간 설정
    private static final float POWER_THRESHOLD_TIME = 5.0f; // 초 단위 (틱 수로 계산됨)

    /**
     * Holds the Java default 0.0 until method_5773 first runs; after that it is only ever 1.0 or
     * 0.0.
     */
    private float GearState;

    public MC202Entity(class_1299<? extends AircraftEntity> entityType, final class_1937 world) {
        super(entityType, world, true);
    }

    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );
    public List<Trail> getTrails() {
        return trails;
    }

    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f bottom = transformPosition(transform, x, y - 0.15f, z);
        Vector4f top = transformPosition(transform, x, y + 0.15f, z);
        // Strength is the root of method_18798().method_1033() times (0.5 + smoothed X input * x *
        // 0.025), minus 0.25, clamped to 0..1. For example, root 1.0 with input 1 gives about 0.37
        // at x = 4.9 and about 0.13 at x = -4.9; with input 0 both get 0.25.
        float trailStrength = Math.max(0, Math.min(1, (float) (Math.sqrt(method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(bottom, top, trailStrength);
    }

    public class_1792 asItem() {
        return WarfareWings.MC202_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // 1. 엔진 출력 측정
        float enginePower = getEnginePower();
        float powerThreshold = 0.7f;

        // 엔진 출력이 0.7을 넘을 때 시간 측정 시작
        if (enginePower > powerThreshold) {
            // Reaching 5.0 takes about 100 consecutive calls above 0.7.
            powerTime += 0.05f; // 한 틱마다 0.05초 증가
        } else {
            powerTime = 0; // 엔진 출력이 낮아지면 시간 초기화
        }
        if (powerTime >= POWER_THRESHOLD_TIME ) {
            GearState = 0.0f;
        } else {
            GearState = 1.0f;
        }

        if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                // Kept for transformVector below, so exhaust velocity follows the aircraft's
                // rotation but not its position.
                Matrix3f normalTransform = getVehicleNormalTransform();
                trail(transform, 0, -4.9f, 1.47f, -0.69f);
                trail(transform, 1, 4.9f, 1.47f, -0.69f);

                float power = getEnginePower();
                if (power > 0.05) {
                    // Runs while i is below 1 + 4 * engineSpinUpStrength, so a spin-up of 0 gives
                    // one particle, 0.5 gives three and 1 gives five.
                    for (int i = 0; i < 1.0f + engineSpinUpStrength * 4.0f; i++) {
                        // 배기구 좌우를 틱마다 번갈아 사용
                        Vector4f p = transformPosition(transform, 0.57f * (field_6012 % 2 == 0 ? -1.0f : 1.0f), 1.6f, 0.73f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * (field_6012 % 2 == 0 ? -1.0f : 1.0f), 0.0f, 0.0f);
                        class_243 velocity = method_18798();
                        // When method_43057 returns less than engineSpinUpStrength * 0.1, the
                        // offset velocity is halved and field_27783 is spawned; otherwise
                        // field_11251 is spawned at full offset velocity. At spin-up 1 that
                        // threshold is 0.1.
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            method_37908().method_8406(class_2398.field_27783, p.x(), p.y(), p.z(), vel.x() + velocity.field_1352, vel.y() + velocity.field_1351, vel.z() + velocity.field_1350);
                        } else {
                            method_37908().method_8406(class_2398.field_11251, p.x, p.y, p.z, vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Zero points with strength 0 still advance both trails, so each keeps getting one
                // entry per client update while out of range.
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

        BBAnimationVariables.set("gear_state", GearState);
    }

    protected float getEngineReactionSpeed() {
        return 100f;
    }
}
