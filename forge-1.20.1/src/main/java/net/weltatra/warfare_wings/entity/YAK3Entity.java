/*
 * Defines an airplane entity whose m_8119_ measures how long engine power stays above 0.7, turns
 * that into a landing-gear value, and, when the level's f_46443_ flag is set, feeds two mirrored
 * trails and spawns engine particles. setAnimationVariables passes the gear value to the model as
 * "gear_state", so the animation shows whatever m_8119_ last stored.
 */
package net.weltatra.warfare_wings.entity;

import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.entity.AirplaneEntity;
import immersive_aircraft.entity.misc.Trail;
import immersive_aircraft.resources.bbmodel.BBAnimationVariables;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.weltatra.warfare_wings.WarfareWings;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class YAK3Entity extends AirplaneEntity {
    /**
     * Hold timer: it grows by 0.05 on each m_8119_ call while power is above 0.7, and drops to
     * zero the moment power falls to 0.7 or below.
     */
    private float powerTime = 0.0f;
    private static final float POWER_THRESHOLD_TIME = 5.0f;
    /**
     * Holds 1 until powerTime reaches POWER_THRESHOLD_TIME, then 0; setAnimationVariables reads
     * it.
     */
    private float GearState;

    public YAK3Entity(EntityType<? extends AircraftEntity> entityType, Level world) {
        super(entityType, world, true);
    }

    private final List<Trail> trails = List.of(new Trail(40), new Trail(40));

    public List<Trail> getTrails() {
        return trails;
    }

    protected void trail(Matrix4f transform, int index, float x, float y, float z) {
        Vector4f start = AircraftEntity.transformPosition(transform, x, y - 0.15f, z);
        Vector4f end = AircraftEntity.transformPosition(transform, x, y + 0.15f, z);
        // Strength is sqrt(m_20184_().m_82553_()) scaled by 0.5 plus a steering term, minus 0.25,
        // clamped to 0..1. For example, a root of 1 with no steering input gives 1 * 0.5 - 0.25 =
        // 0.25. Because x carries its sign, the left and right trails react to
        // pressingInterpolatedX in opposite directions.
        float trailStrength = Math.max(0, Math.min(1, (float) (Math.sqrt(this.m_20184_().m_82553_()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(index).add(start, end, trailStrength);
    }

    public Item asItem() {
        return WarfareWings.YAK3_ITEM.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        float enginePower = this.getEnginePower();
        float powerThreshold = 0.7f;

        if (enginePower > powerThreshold) {
            // At 0.05 per call, reaching 5.0 takes about 100 consecutive calls above 0.7 power.
            this.powerTime += 0.05f;
        } else {
            this.powerTime = 0.0f;
        }

        // Gear retracts once high power has been held long enough
        if (this.powerTime >= POWER_THRESHOLD_TIME) {
            this.GearState = 0;
        } else {
            this.GearState = 1.0f;
        }
        if (m_9236_().f_46443_) {
            if (isWithinParticleRange()) {
                Matrix4f transform = this.getVehicleTransform();
                Matrix3f normalTransform = this.getVehicleNormalTransform();

                // Index 0 sits at x = -4.37 and index 1 at x = 4.37. This mirroring is what makes
                // the steering term in trail() opposite on each side.
                trail(transform, 0, -4.37f, 1.41f, -0.74f);

                trail(transform, 1, 4.37f, 1.41f, -0.74f);

                float power = this.getEnginePower();

                if (power > 0.05) {
                    // The bound is a float, so engineSpinUpStrength 1.0 gives 5 particles per call
                    // (i = 0..4) and 0.5 gives 3.
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; i++) {
                        // The sign flips with the parity of f_19797_: even values place the
                        // particle at x = -0.48 with sideways speed -0.2, and odd values use the
                        // mirrored side.
                        Vector4f p = AircraftEntity.transformPosition(transform, 0.48f * (f_19797_ % 2 == 0 ? -1 : 1), 1.85f, 0.72f);
                        Vector3f vel = AircraftEntity.transformVector(normalTransform, 0.2f * (f_19797_ % 2 == 0 ? -1 : 1), 0, 0);
                        Vec3 velocity = this.m_20184_();
                        // The first particle type is picked with probability engineSpinUpStrength
                        // * 0.1, for example 10% at strength 1.0. Its sideways speed is halved
                        // first.
                        if (f_19796_.m_188501_() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            m_9236_().m_7106_(ParticleTypes.f_175834_, p.x(), p.y(), p.z(), vel.x() + velocity.f_82479_, vel.y() + velocity.f_82480_, vel.z() + velocity.f_82481_);
                        } else {
                            m_9236_().m_7106_(ParticleTypes.f_123762_, p.x, p.y, p.z, vel.x + velocity.f_82479_, vel.y + velocity.f_82480_, vel.z + velocity.f_82481_);
                        }
                    }
                }
            } else {
                // Out of range, each trail still gets one zero-strength segment per call instead
                // of nothing.
                trails.get(0).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
                trails.get(1).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
            }
        }
    }

    public double getZoom() {
        return 8.5f;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);
        BBAnimationVariables.set("gear_state", GearState);
    }
}
