/*
 * Defines a flyable aircraft. Its m_8119_ override derives GearState from how long engine power
 * has stayed above 0.7, and, when the level's f_46443_ flag is set, adds wing trail segments and
 * spawns mirrored particles. Outside particle range it only appends zero-strength trail points.
 * setAnimationVariables then passes GearState to the model animation as "gear_state".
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

public class F6FEntity extends AirplaneEntity {
    private float powerTime = 0;
    private static final float POWER_THRESHOLD_TIME = 5.0F;
    /**
     * Written by every update from powerTime, as 0 once POWER_THRESHOLD_TIME is reached and 1
     * otherwise.
     */
    private float GearState;


    public F6FEntity(EntityType<? extends AircraftEntity> entityType, Level world) {
        super(entityType, world, true);
    }

    /**
     * The list is fixed to two trails, indexed 0 for the negative-x wing and 1 for the positive-x
     * wing.
     */
    private final List<Trail> trails = List.of(
            new Trail(40),
            new Trail(40)
    );

    public List<Trail> getTrails() {
        return this.trails;
    }

    /**
     * The strength expression clamps sqrt(m_20184_().m_82553_())·(0.5 + smoothX·x·0.025) − 0.25 to
     * 0..1. At x = 5.60 with a root of 1 and smoothX of 1 it gives 0.39, and at x = −5.60 it gives
     * 0.11. Any root at or below 0.5 with no x-input yields 0.
     */
    protected void trail(Matrix4f transform, int index, float x, float y, float z){
        Vector4f trailEnd = transformPosition(transform, x, y - 0.15f, z);
        Vector4f trailStart = transformPosition(transform, x, y + 0.15f, z);

        float trailStrength = Math.max(0, Math.min(1f, (float) ((Math.sqrt(this.m_20184_().m_82553_()) * (0.5f + ((float) this.pressingInterpolatedX.getSmooth() * x) * 0.025f)) - 0.25)));

        getTrails().get(index).add(trailEnd, trailStart, trailStrength);
    }
    @Override
    public Item asItem() {
        return WarfareWings.F6F_ITEM.get();
    }

    @Override
    public void m_8119_() { // tick()
        super.m_8119_();

        float enginePower = getEnginePower();
        float powerThreshold = 0.7F;
        // The counter adds 0.05 per update above 0.7 power and resets otherwise, so GearState
        // turns 0 after roughly 100 unbroken updates.
        if (enginePower > powerThreshold) {
            this.powerTime += 0.05f;
        } else {
            this.powerTime = 0;
        }

        if (this.powerTime >= POWER_THRESHOLD_TIME) {
            this.GearState = 0;
        } else {
            this.GearState = 1;
        }

        if (m_9236_().f_46443_){ // clientWorld


            if (this.isWithinParticleRange()) {
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();

                // The opposite signs of x make the same smoothX value strengthen one wing's trail
                // and weaken the other's.
                trail(transform, 0, -5.60f, 1.92f, -0.63f);
                trail(transform, 1, 5.60f, 1.92f, -0.63f);
                float power = getEnginePower();

                if (power > 0.05){
                    // The count comes from 1 + engineSpinUpStrength·4 against an int counter, so
                    // it is between one and five iterations when strength lies in 0..1.
                    for (int i = 0; i < 1 + engineSpinUpStrength * 4; i++) {
                        // Within one update all particles share a side picked by the parity of
                        // f_19797_: −0.66 for even and +0.66 for odd.
                        Vector4f p = transformPosition(transform, 0.66f * ((f_19797_) % 2 == 0 ? -1 : 1), 1.91f, 0.47f);
                        Vector3f vel = transformVector(normalTransform, 0.2f * ((f_19797_) % 2 == 0 ? -1 : 1), 0, 0);
                        Vec3 velocity = m_20184_();

                        // Higher spin-up makes the halved-speed first particle type more likely.
                        // Every particle's velocity also includes the vehicle's own m_20184_
                        // vector.
                        if (f_19796_.m_188501_() < (engineSpinUpStrength * 0.1)) {
                            vel.mul(0.5f);
                            m_9236_().m_7106_(ParticleTypes.f_175834_, p.x(), p.y(), p.z(), vel.x() + velocity.f_82479_, vel.y() + velocity.f_82480_, vel.z() + velocity.f_82481_);
                        } else {
                            m_9236_().m_7106_(ParticleTypes.f_123762_, p.x, p.y, p.z, vel.x + velocity.f_82479_, vel.y + velocity.f_82480_, vel.z + velocity.f_82481_);
                        }
                    }
                }
            } else {
                // With zero-strength entries, both trails keep advancing without drawing anything
                // while the vehicle is out of particle range.
                this.trails.get(0).add(new Vector4f(0), new Vector4f(0), 0);
                this.trails.get(1).add(new Vector4f(0), new Vector4f(0), 0);
            }
        }
    }

    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        super.setAnimationVariables(tickDelta);
        // The base call runs first, then "gear_state" is set from the last update's GearState.
        BBAnimationVariables.set("gear_state", GearState);
    }

}
