/*
 * Drives an airplane entity whose method_5773 runs the parent update first. It then times how long
 * engine power stays above 0.7 and sets GearState to 0.0 once that time reaches
 * POWER_THRESHOLD_TIME, and to 1.0 otherwise. setAnimationVariables publishes GearState as
 * "gear_state", so the model sees the value from the latest update. When method_37908().field_9236
 * is set, two trails at mirrored x offsets each get a new segment through trail.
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
import net.weltatra.warfare_wings.WarfareWings;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class G10N2Entity extends AirplaneEntity {
    private float powerTime = 0;
    private static final float POWER_THRESHOLD_TIME = 9.0f;
    /**
     * Holds the Java default 0.0 until method_5773 first runs; after that it is only ever 1.0 or
     * 0.0.
     */
    private float GearState;
    public G10N2Entity(class_1299<? extends AircraftEntity> entityType, final class_1937 world) {
        super(entityType, world, true);
    } //constructor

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
        // 0.025), minus 0.25, clamped to 0..1. For example, root 1.0 with input 0 gives 0.25; with
        // input 1 at x = 18.24 it gives about 0.71, while the mirrored trail at -18.24 drops to 0.
        float trailStrength = Math.max(0, Math.min(1, (float) (Math.sqrt(method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(bottom, top, trailStrength);
    }

    public class_1792 asItem() {
        return WarfareWings.G10N2_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        float enginePower = getEnginePower();
        float powerThreshold = 0.7f;

        // 엔진 출력이 0.7을 넘을 때 시간 측정 시작
        if (enginePower > powerThreshold) {
            // Reaching 9.0 takes about 180 consecutive calls above 0.7, and any call at 0.7 or
            // below restarts the count, so GearState returns to 1.0 at once.
            powerTime += 0.05f; // 한 틱마다 0.05초 증가
        } else {
            powerTime = 0;
        }
        if (powerTime >= POWER_THRESHOLD_TIME) {
            GearState = 0.0f;
        } else {
            GearState = 1.0f;
        }

        // isWithinParticleRange is overridden to return true, so only this flag decides whether
        // trails grow.
        if (method_37908().field_9236) {
            if (isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                getVehicleNormalTransform();
                trail(transform, 0, -18.24f, 2.81f, -7.12f);
                trail(transform, 1, 18.24f, 2.81f, -7.12f);
            }
        }

    }// tick

    public double getZoom() {
        return 28.5;   // Distance thirdPerson.
    }

    @Override
    public boolean isWithinParticleRange() {
        return true;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);

        BBAnimationVariables.set("gear_state", GearState);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Returns false without calling the parent when method_5679 accepts the source.
        if (this.method_5679(source)) {
            return false;
        }
        return super.method_5643(source, amount);
    }

    protected float getEngineReactionSpeed() {
        return 170f;
    }

} /* class G10N2Entity */
