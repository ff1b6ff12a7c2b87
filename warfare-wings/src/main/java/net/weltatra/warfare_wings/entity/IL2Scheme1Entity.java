/*
 * Defines an airplane entity whose method_5773 counts sustained engine power to drive two gear
 * flags. When method_37908().field_9236 is true, it also feeds two side trails and engine
 * particles. The trail helper turns a local point into a vertical pair of world points with a
 * strength. The gear flags are written in method_5773 and read in setAnimationVariables, and
 * damage from sources that method_5679 accepts is refused.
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

public class IL2Scheme1Entity extends AirplaneEntity {
    /**
     * Seconds of unbroken engine power above 0.7; any update at or below 0.7 puts it back to zero.
     */
    private float powerTime = 0f;
    private static final float POWER_THRESHOLD_TIME = 5f; // 持续时间阈值
    /**
     * Only ever 0 or 1, because each ±1 step is clamped straight to a bound; it becomes 1 on the
     * first update, and GearStateB always holds 1 minus it.
     */
    private float GearState;
    private float GearStateB;
    @SuppressWarnings("unused")
    public IL2Scheme1Entity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }
    private final List<Trail> trails = List.of(new Trail(40), new Trail(40));
    public List<Trail> getTrails() {
        return trails;
    }
    /**
     * Adds to trail index two points 0.15 below and above local (x, y, z) and a strength clamped
     * to 0..1. With a square root of 1 and no pressingInterpolatedX bias it is 0.5 - 0.25 = 0.25;
     * a smooth value of 1 gives about 0.41 at x = 6.29 and 0.09 at x = -6.29.
     */
    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f bottom = this.transformPosition(transform, x, y - 0.15F, z);
        Vector4f top = this.transformPosition(transform, x, y + 0.15F, z);
        float trailStrength = Math.max(0.0F, Math.min(1.0F, (float)(Math.sqrt(this.method_18798().method_1033()) * (0.5F + pressingInterpolatedX.getSmooth() * x * 0.025F) - 0.25)));
        this.getTrails().get(index).add(bottom, top, trailStrength);
    }



    public class_1792 asItem() {
        return WarfareWings.IL2_SCHEME1_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        float enginePower = getEnginePower();
        float powerThreshold = 0.7f;

        // 更新计时器
        if (enginePower > powerThreshold) {
            powerTime += 0.05f; // 每tick增加约0.05秒（20 ticks/秒）
        } else {
            powerTime = 0f; // 重置计时器
        }

        // 判断是否达到5秒阈值
        if (powerTime >= POWER_THRESHOLD_TIME) {
            // About 100 updates above 0.7 power reach 5 and drop GearState to 0; one update at or
            // below 0.7 resets powerTime and the other branch sets it back to 1.
            GearState = Math.max(0, GearState - 1f);
        } else {
            GearState = Math.min(1, GearState + 1f);
        }
        GearStateB = 1- GearState;
        if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();

                this.trail(transform, 0, -6.29F, 1.66F, -0.75F);
                this.trail(transform, 1, 6.29F, 1.66F, -0.75F);

                float power = getEnginePower();
                if (power > 0.05) {
                    // The float bound gives 1 iteration at engineSpinUpStrength 0, 3 at 0.5 and 5
                    // at 1.
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; ++i) {
                        // field_6012 does not change inside the loop, so all particles of one
                        // update come from one side: even puts them at x = -0.5 with a -0.2 push,
                        // odd at 0.5 with 0.2.
                        Vector4f p = transformPosition(transform, 0.5F * (field_6012 % 2 == 0 ? -1F : 1F), 1.94f, 1);
                        Vector3f vel = transformVector(normalTransform, 0.2F * (field_6012 % 2 == 0 ? -1F : 1F), 0, 0);
                        class_243 velocity = this.method_18798();
                        // field_27783 is chosen when method_43057() is below engineSpinUpStrength
                        // * 0.1, for example 0.05 at half spin-up, and its sideways push is halved
                        // first.
                        if (field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            method_37908().method_8406(class_2398.field_27783, p.x(), p.y(), p.z(),
                                    vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        } else {
                            method_37908().method_8406(class_2398.field_11251, p.x, p.y, p.z,
                                    vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Out of range, each trail still gets one all-zero, zero-strength entry per
                // update.
                this.trails.get(0).add(new Vector4f(0.0f, 0.0f, 0.0f, 0.0f), new Vector4f(0.0f, 0.0f, 0.0f, 0.0f), 0.0f);
                this.trails.get(1).add(new Vector4f(0.0f, 0.0f, 0.0f, 0.0f), new Vector4f(0.0f, 0.0f, 0.0f, 0.0f), 0.0f);
            }
        }
    }

    public double getZoom() {
        return 8.5;
    }

    protected float getEngineReactionSpeed() {
        return 100f;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);

        BBAnimationVariables.set("gear_state", GearState);
        BBAnimationVariables.set("gear_state_b", GearStateB);

    }
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Sources that method_5679 accepts get false before the parent sees them.
        if (method_5679(source)) return false;
        return super.method_5643(source, amount);
    }
}
