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

/**
 * Airplane with two mirrored ribbon trails, engine particles and a "gear_state" value that is 1,
 * or 0 after sustained high engine power.
 */
public class SPITFIREntity extends AirplaneEntity {
    private float powerTime = 0.0f;
    private static final float POWER_THRESHOLD_TIME = 5.0f;
    private float GearState;


    public SPITFIREntity(EntityType<? extends AircraftEntity> entityType, Level world) {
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
        // Transform both trail edge points into world space.
        Vector4f pos0 = transformPosition(transform, x, y - 0.15f, z);
        // The two edges sit 0.3 apart vertically, which sets the ribbon's height.
        Vector4f pos1 = transformPosition(transform, x, y + 0.15f, z);
        // Clamped to 0..1. A root of 1 with no pressingInterpolatedX gives 0.5 - 0.25 = 0.25. At x
        // = 5.17 and a smooth value of 1, the factor becomes about 0.629, and 0.371 on the
        // mirrored side.
        float trailStrength = Math.max(0, Math.min(1, (float) ((
                // It mostly depends on velocity.
                Math.sqrt(this.m_20184_().m_82553_())
                        // This part decides whether to display trails.
                        // Their opacity also depends on the value of pressingInterpolatedX.
                        * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f)
                        // Make them disappear at low velocity.
                        - 0.25))));
        // Add the positions to the trail.
        getTrails().get(index).add(pos0, pos1, trailStrength);
    }

    public Item asItem() {
        return WarfareWings.SPITFIRE_ITEM.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        float enginePower = this.getEnginePower();
        float powerThreshold = 0.7f;

        // Each call above 0.7 adds 0.05, so reaching 5.0 takes about 100 consecutive calls. One
        // call at or below 0.7 restarts the count.
        if (enginePower > powerThreshold) {
            powerTime += 0.05f;
        } else {
            powerTime = 0.0f;
        }
        // powerTime keeps growing past 5.0, so the value stays 0 until power drops.
        if (powerTime >= POWER_THRESHOLD_TIME) {
            GearState = 0.0f;
        } else {
            GearState= 1.0f;
        }

        if (m_9236_().f_46443_) {
            // Only check for these when the player isn't too far away to be able to see.
            if (isWithinParticleRange()) {
                // Get the transformation matrix for most effects.
                Matrix4f transform = getVehicleTransform();
                // This is basically "rotation-only" transform.
                // It will only be used to convert velocities, so offsets are meaningless.
                Matrix3f normalTransform = getVehicleNormalTransform();

                // Add visual strips behind the vehicle.
                trail(transform, 0, -5.17f, 1.52f, -0.4f);
                trail(transform, 1, 5.17f, 1.52f, -0.4f);

                float power = getEnginePower();
                if (power > 0.05) {
                    // Runs 1 + engineSpinUpStrength * 4 times: once at 0, five times at 1. All
                    // iterations share one side, because the parity of f_19797_ does not change
                    // inside the loop.
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; i++) {
                        Vector4f pos = transformPosition(transform, 0.37f * ((f_19797_ % 2 == 0) ? -1 : 1), 1.95f, 1.12f);
                        // The sideways push has the same sign as the offset, so particles move
                        // away from the centerline.
                        Vector3f vel = transformVector(normalTransform, 0.2f * ((f_19797_ % 2 == 0) ? -1 : 1), 0, 0);
                        Vec3 v = m_20184_();
                        if (f_19796_.m_188501_() < engineSpinUpStrength * 0.1) {
                            vel.mul( 0.5f);
                            m_9236_().m_7106_(ParticleTypes.f_175834_, pos.x(), pos.y(), pos.z(), vel.x() + v.f_82479_, vel.y() + v.f_82480_, vel.z() + v.f_82481_);

                        } else {
                            m_9236_().m_7106_(ParticleTypes.f_123762_, pos.x, pos.y, pos.z, vel.x + v.f_82479_, vel.y + v.f_82480_, vel.z + v.f_82481_);
                        }
                    }
                }
            } else {
                // Out of range, each trail still gets one zero-strength entry per call.
                trails.get(0).add(new Vector4f(0), new Vector4f(0), 0);
                trails.get(1).add(new Vector4f(0), new Vector4f(0), 0);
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
