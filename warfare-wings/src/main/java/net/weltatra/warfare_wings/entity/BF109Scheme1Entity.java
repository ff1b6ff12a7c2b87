/*
 * Drives an airplane entity built on AirplaneEntity. Each method_5773 call runs the parent logic,
 * updates a gear timer, and, only when method_37908().field_9236 is true, feeds two wing trails
 * and spawns engine particles. setAnimationVariables passes GearState to the model as
 * "gear_state", so the animation shows the value left by the latest method_5773 call.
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

public class BF109Scheme1Entity extends AirplaneEntity {

    /**
     * Seconds of unbroken engine power above 0.7. It grows by 0.05 per call, so reaching 5 takes
     * about 100 calls in a row, and any call at or below 0.7 resets it to zero.
     */
    private float powerTime = 0;
    private static final float POWER_THRESHOLD_TIME = 5.0f;  // 阈值时间
    /**
     * Holds 1 while the timer is under 5 and 0 once it reaches 5. It keeps the Java default 0
     * until the first method_5773 call sets it.
     */
    private float GearState;

    public BF109Scheme1Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    /**
     * Index 0 is the trail at x = -5.14 and index 1 the one at x = 5.14.
     */
    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );
    @Override
    public List<Trail> getTrails() {
        return trails;
    }
    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f upper = transformPosition(transform, x, y - 0.15f, z);
        Vector4f lower = transformPosition(transform, x, y + 0.15f, z);
        // The result is clamped to 0..1. With getSmooth() at 1 the speed factor is 0.5 + 0.1285 =
        // 0.6285 at x = 5.14 and 0.3715 at x = -5.14, so the two wing trails differ in strength.
        float trailStrength = Math.max(0, Math.min(1, (float) (Math.sqrt(method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(upper, lower, trailStrength);
    }

    @Override
    public class_1792 asItem() {
        return WarfareWings.BF109_SCHEME1_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // 获取引擎功率（0~1之间的数值）
        float enginePower = getEnginePower();
        float powerThreshold = 0.7f;  // 判定引擎功率是否超过 70%

        // 如果引擎功率超过阈值，则增加功率时间
        if (enginePower > powerThreshold) {
            powerTime += 0.05f;  // 每个 tick 增加 0.05 秒
        } else {
            powerTime = 0.0f;  // 如果功率小于 70%，则重置计时器
        }

        // 检查是否持续时间达到阈值
        if (powerTime >= POWER_THRESHOLD_TIME) {
            GearState = 0.0f;

        } else {
            GearState = 1.0f;
        }
        if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();

                trail(transform, 0, -5.14f, 1.57f, -0.69f);
                trail(transform, 1, 5.14f, 1.57f, -0.69f);

                float power = getEnginePower();  // 0~1 of total power
                if (power > 0.05) {
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; i++) {
                        // The parity of field_6012 picks the side: even gives offset -0.46 and
                        // sideways speed -0.2, odd gives +0.46 and +0.2.
                        Vector4f p = transformPosition(transform, 0.46f * (field_6012 % 2 == 0 ? -1 : 1), 1.48f, 0.53f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * (field_6012 % 2 == 0 ? -1 : 1), 0, 0);

                        // Copy over entity velocity
                        class_243 velocity = method_18798();

                        // The random draw picks the particle kind. The first kind gets half the
                        // sideways speed, and both kinds add the entity's own velocity.
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            method_37908().method_8406(class_2398.field_27783, p.x(), p.y(), p.z(), vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        } else {
                            method_37908().method_8406(class_2398.field_11251, p.x, p.y, p.z, vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Out of particle range, each trail still gets a zero-strength segment, one entry
                // per call.
                trails.get(0).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
                trails.get(1).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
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
        BBAnimationVariables.set("gear_state", GearState); //Setup Gear settings
    }

    @Override
    protected float getEngineReactionSpeed() {
        return 100.0f;
    }
}
