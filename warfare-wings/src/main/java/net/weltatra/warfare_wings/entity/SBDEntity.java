/*
 * Defines an airplane entity whose method_5773 counts consecutive calls with engine power above
 * 0.7 and uses the count to set GearState to 1 or 0. Inside the field_9236 branch it also adds
 * segments to two wing-tip trails and spawns particles from a side-alternating point.
 * setAnimationVariables then publishes GearState as "gear_state", so that value reflects the
 * latest method_5773 call. The damage override turns away sources that method_5679 accepts before
 * the base handling runs. The item, zoom and engine reaction speed are constants.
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

public class SBDEntity extends AirplaneEntity {
    /**
     * Adds 0.05 per method_5773 call while power is above 0.7 and resets to 0 otherwise, so it
     * takes about 100 calls in a row to reach 5.0.
     */
    private float powerTime = 0.0F;
    private static final float POWER_THRESHOLD_TIME = 5.0F;
    /**
     * Holds 1 below the threshold and 0 at or above it. It starts at 0 until the first method_5773
     * call sets it.
     */
    private float GearState;

    public SBDEntity(class_1299<? extends AircraftEntity> entityType, class_1937 world) {
        super(entityType, world, true);
    }

    /** Trails **/
    private final List<Trail> trails = List.of(new Trail(40), new Trail(40));

    /**
     * Holds two trails: index 0 for the left tip at negative x and index 1 for the right tip.
     */
    public List<Trail> getTrails() {
        return trails;
    }

    /**
     * Adds a segment 0.3 tall, centred on (x, y, z) and mapped through transform, to trail i.
     * Strength is sqrt(method_1033 of method_18798) times (0.5 + getSmooth() * x * 0.025), minus
     * 0.25, clamped to 0..1. With a root of 1 and smooth 1, x = -5.58 gives about 0.11 and x =
     * 5.58 gives about 0.39; with smooth 0 both give 0.25.
     */
    protected void trail(Matrix4f transform, int i, float x, float y, float z) {
        Vector4f start = transformPosition(transform, x, y - 0.15f, z);
        Vector4f end = transformPosition(transform, x, y + 0.15f, z);
        float trailStrength = Math.max(0, Math.min(1, (float) (Math.sqrt(this.method_18798().method_1033()) * (0.5f + pressingInterpolatedX.getSmooth() * x * 0.025f) - 0.25)));
        getTrails().get(i).add(start, end, trailStrength);
    }

    public class_1792 asItem() {
        return WarfareWings.SBD_ITEM.get();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        float enginePower = this.getEnginePower();
        float powerThreshold = 0.7F;
        if(enginePower > powerThreshold) {
            this.powerTime = (this.powerTime + 0.05F);
        } else {
            this.powerTime = 0.0F;
        }
        // Because the test is >=, the value flips to 0 on the call where the sum reaches 5.0. Any
        // call at 0.7 or below resets the count and sets 1 again.
        if(this.powerTime >= POWER_THRESHOLD_TIME)
        {
            this.GearState = 0;
        } else
        {
            this.GearState = 1;
        }

        // The gear value above is updated on every call; only the trails and particles below
        // depend on field_9236.
        if (this.method_37908().field_9236) {
            // Trails
            if (isWithinParticleRange()) {
                // Trail and particle coordinates are in vehicle space and pass through these
                // transforms.
                Matrix4f transform = getVehicleTransform();
                Matrix3f normalTransform = getVehicleNormalTransform();

                //wing trails
                trail(transform, 0, -5.58F, 1.85F, -0.85F); //left wing tip
                trail(transform, 1, 5.58F, 1.85F, -0.85F); //right wing tip

                float power = getEnginePower();
                // Particles stop while engine power is 0.05 or lower.
                if (power > 0.05) {
                    // The loop runs 1 + engineSpinUpStrength * 4 times, rounded up by the
                    // comparison. For example, 0 gives one pass and 0.5 gives three.
                    for(int i = 0; i < 1 + engineSpinUpStrength * 4; i++) {

                        float spread = 0.2f;
                        // The parity of field_6012 picks the side: even gives -1 and odd gives +1.
                        // It is fixed for the whole loop, so all particles in one call share that
                        // side.
                        float x = spread * ((this.field_6012 % 2) == 0 ? -1 : 1);

                        // The emission point is 0.68 toward the chosen side, at height 1.9 and
                        // depth 0.9.
                        Vector4f p = transformPosition(transform, .68F * ((this.field_6012 % 2) == 0 ? -1 : 1), 1.9F, 0.9F);

                        Vector3f vel = transformVector(normalTransform, x, 0, 0);

                        class_243 velocity = this.method_18798();
                        // If method_43057 falls below engineSpinUpStrength * 0.1, field_27783 is
                        // spawned with half the sideways push; otherwise field_11251 is spawned
                        // with the full push. The method_18798 value is added to the push in both
                        // cases.
                        if(this.field_5974.method_43057() < engineSpinUpStrength * 0.1) {
                            vel.mul(0.5f);
                            this.method_37908().method_8406(class_2398.field_27783, p.x(), p.y(), p.z(),vel.x() + velocity.field_1352, vel.y() + velocity.field_1351, vel.z() + velocity.field_1350);
                        } else {

                            this.method_37908().method_8406(class_2398.field_11251, p.x, p.y, p.z,vel.x + velocity.field_1352, vel.y + velocity.field_1351, vel.z + velocity.field_1350);
                        }
                    }
                }
            } else {
                // Outside particle range, each trail still receives a zero entry with strength 0,
                // so both get one entry per call either way.
                trails.get(0).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
                trails.get(1).add(new Vector4f(0, 0, 0, 0), new Vector4f(0, 0, 0, 0), 0);
            }
        }
    }

    public double getZoom() {
        return 8.5;
    }

    @Override
    public void setAnimationVariables(float tickDelta) {
        // Calls super before writing "gear_state", so the value set here is GearState from the
        // latest method_5773 call.
        super.setAnimationVariables(tickDelta);
        BBAnimationVariables.set("gear_state", this.GearState);
    }

    @Override
    public boolean method_5643(class_1282 damageSource, float f) {
        // Returns false without reaching super when method_5679 accepts the source. Every other
        // source passes to super with the same amount.
        if(method_5679(damageSource))
            return false;
        return super.method_5643(damageSource, f);
    }

    protected float getEngineReactionSpeed() {
        return 100.0F;
    }
}
