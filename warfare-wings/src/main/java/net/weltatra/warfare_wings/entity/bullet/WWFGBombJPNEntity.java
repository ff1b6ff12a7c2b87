package net.weltatra.warfare_wings.entity.bullet;

import immersive_aircraft.config.Config;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1541;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dropped torpedo. It falls under gravity until it first touches water. It then runs on the
 * heading locked at the first tick and dives toward a depth set by how far it fell. It explodes on
 * collision or once tickCount passes MAX_LIFETIME.
 */
public class WWFGBombJPNEntity extends class_1541 {

    private static final Logger LOGGER = LoggerFactory.getLogger(WWFGBombJPNEntity.class);

    public static final float EXPLOSION_POWER = 10;
    private static final int MAX_LIFETIME = 600; // 30 seconds at 20 ticks/second
    private static final double TORPEDO_SPEED = 0.8; // Horizontal speed underwater
    private static final double DEPTH_FACTOR = 0.1; // 10% of drop height

    /**
     * Set once and never cleared, so entry depth and heading are worked out on first contact only.
     */
    private boolean hasEnteredWater = false;
    private double dropHeight = 0;
    private double targetDepth = 0;
    private class_243 torpedoDirection = class_243.field_1353; // Store the horizontal direction
    /**
     * Counted here rather than taken from the base class. The check is strict, so timeout comes on
     * call 601.
     */
    private int tickCount = 0;
    private boolean initialized = false;
    private float targetYaw = 0;
    private float targetPitch = 0;
    private boolean rotationLocked = false;

    public WWFGBombJPNEntity(class_1299<? extends class_1541> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public void method_5773() {
        // Update fluid tracking first
        this.method_5670();

        // Increment tick counter
        tickCount++;

        // Initialize on first tick - lock in our direction
        if (!initialized) {
            // Store the height where we were dropped
            dropHeight = this.method_23318();

            // Lock in our horizontal direction on the first tick
            class_243 motion = this.method_18798();
            // The vertical part is dropped before method_1029, so the heading stays level. If the
            // result equals field_1353, handleUnderwaterMovement derives it again.
            torpedoDirection = new class_243(motion.field_1352, 0, motion.field_1350).method_1029();

            initialized = true;
        }

        // Explode after MAX_LIFETIME ticks
        if (tickCount > MAX_LIFETIME) {
            // Discarded on every side, but boom runs only where field_9236 is false. It still
            // reads this entity's position after the discard.
            this.method_31472();
            if (!this.method_37908().field_9236) {
                LOGGER.info("Torpedo exploding due to timeout");
                this.boom();
            }
            return;
        }

        // Check if we just entered water
        boolean wasInWater = hasEnteredWater;
        boolean inWater = this.method_5799();

        // Runs once. Later exits and re-entries keep the first targetDepth and targetYaw, and out
        // of water the air physics take over again.
        if (inWater && !wasInWater) {
            hasEnteredWater = true;
            // Calculate target depth (10% of drop height below water surface)
            double heightDifference = dropHeight - this.method_23318();
            // Dropped at y = 100 and hitting water at y = 60, the fall is 40, so targetDepth = 60
            // − 4 = 56. A zero or negative fall puts the target at or above the entry point.
            targetDepth = this.method_23318() - (heightDifference * DEPTH_FACTOR);

            // Lock in the rotation from the entry motion
            class_243 motion = this.method_18798();
            // Entering with zero motion leaves rotationLocked false, so rotation keeps following
            // motion instead of easing.
            if (!motion.equals(class_243.field_1353)) {
                // Calculate and lock in the entry rotation
                targetYaw = (float)(Math.atan2(motion.field_1350, motion.field_1352) * 180 / Math.PI) - 90;
                targetPitch = -10; // Slight downward angle
                rotationLocked = true;
            }

            LOGGER.info("Torpedo entered water. Drop height: {}, Target depth: {}", dropHeight, targetDepth);
        }

        // Apply movement based on whether we're in water
        if (inWater && hasEnteredWater) {
            handleUnderwaterMovement();
        } else {
            handleAirMovement();
        }

        // Move the entity
        this.method_5784(class_1313.field_6308, this.method_18798());

        // Handle rotation
        class_243 motion = this.method_18798();
        if (!motion.equals(class_243.field_1353)) {
            if (inWater && hasEnteredWater && rotationLocked) {
                // If reached target depth, level out the pitch
                if (this.method_23318() <= targetDepth) {
                    targetPitch = 0; // Level out when at target depth
                }

                // Get current rotations
                float currentYaw = this.method_36454();
                float currentPitch = this.method_36455();

                // Calculate the smooth interpolation for yaw
                float yawDiff = targetYaw - currentYaw;

                // Normalize the yaw difference to take shortest path around circle
                while(yawDiff > 180) yawDiff -= 360;
                while(yawDiff < -180) yawDiff += 360;

                // Apply smooth interpolation for yaw
                float newYaw = currentYaw + yawDiff * 0.3f;

                // Apply smooth interpolation for pitch
                float newPitch = currentPitch + (targetPitch - currentPitch) * 0.3f;

                // Apply the new rotations
                this.method_36456(newYaw);
                this.method_36457(newPitch);
            } else {
                // Normal rotation behavior when not in water
                float yaw = (float)(Math.atan2(motion.field_1350, motion.field_1352) * 180 / Math.PI) - 90;
                // Negated so that falling gives a positive pitch; straight down is 90.
                float pitch = (float)-(Math.atan2(motion.field_1351, Math.sqrt(motion.field_1352 * motion.field_1352 + motion.field_1350 * motion.field_1350)) * 180 / Math.PI);
                this.method_36456(yaw);
                this.method_36457(pitch);
            }
        }

        // Check for collision
        if (this.field_5976 || this.field_5992) {
            this.method_31472();
            if (!this.method_37908().field_9236) {
                LOGGER.info("Torpedo exploding due to collision at {}, {}, {}", this.method_23317(), this.method_23318(), this.method_23321());
                boom();
            }
            return;
        }

        // Spawn appropriate particles
        if (this.method_37908().field_9236) {
            // Particles spawn only where field_9236 is true, the side boom refuses to run on.
            if (inWater) {
                // Underwater trail - bubbles
                for (int i = 0; i < 3; i++) {
                    this.method_37908().method_8406(
                            class_2398.field_11247,
                            this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.5,
                            this.method_23318() + (this.field_5974.method_43058() - 0.5) * 0.5,
                            this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.5,
                            0, 0, 0);
                }
            }
            // Air trail - smoke
            if (!inWater) {
                this.method_37908().method_8406(
                        class_2398.field_11251,
                        this.method_23317(),
                        this.method_23318() + 0.5,
                        this.method_23321(),
                        0, 0, 0);
            }
        }
    }

    // Handle air movement physics
    private void handleAirMovement() {
        class_243 motion = this.method_18798();

        // Apply gravity when not on ground
        if (!this.method_5740()) {
            // Gravity is added only while method_5740 is false.
            motion = motion.method_1031(0, -0.08, 0);

            // Cap the fall speed in air
            double maxFallSpeed = -1.2;
            // The cap applies before drag, so the stored fall speed tops out at −1.2 × 0.98 =
            // −1.176.
            if (motion.field_1351 < maxFallSpeed) {
                motion = new class_243(motion.field_1352, maxFallSpeed, motion.field_1350);
            }
        }

        // Apply air resistance
        motion = motion.method_1021(0.98);

        // Set the new motion
        this.method_18799(motion);
    }

    // Handle underwater movement physics
    private void handleUnderwaterMovement() {
        // Calculate vertical movement needed to reach target depth
        double currentY = this.method_23318();
        // Motion is rebuilt from torpedoDirection every tick, so outside changes to it never carry
        // over. After drag the horizontal speed is 0.8 × 0.98 = 0.784, the dive −0.147 and the
        // rise 0.0196.
        double verticalSpeed;

        // If above target depth, dive faster, otherwise maintain depth
        if (currentY > targetDepth) {
            // Dives while above targetDepth and rises slowly at or below it, so it hovers around
            // that level.
            verticalSpeed = -0.15; // Dive speed
        } else {
            verticalSpeed = 0.02; // Small buoyancy to maintain depth
        }

        // If we don't have a direction yet, use current horizontal motion
        if (torpedoDirection.equals(class_243.field_1353)) {
            // Covers a first-tick heading that came out equal to field_1353.
            class_243 currentMotion = this.method_18798();
            torpedoDirection = new class_243(currentMotion.field_1352, 0, currentMotion.field_1350).method_1029();
        }

        // Create new motion vector with full underwater speed in the horizontal direction
        class_243 newMotion = torpedoDirection.method_1021(TORPEDO_SPEED);

        // Add vertical component for diving/staying at depth
        newMotion = new class_243(newMotion.field_1352, verticalSpeed, newMotion.field_1350);

        // Apply underwater drag
        newMotion = newMotion.method_1021(0.98);

        // Set the final motion
        this.method_18799(newMotion);
    }

    private void boom() {
        // Only run on server side
        if (this.method_37908().field_9236) {
            LOGGER.warn("boom() called on client side - this should not happen!");
            return;
        }

        double x = this.method_23317();
        double y = this.method_23323(0.0625);
        double z = this.method_23321();

        // The config picks which class_7867 mode both explosion paths pass.
        boolean isDestructive = Config.getInstance().weaponsAreDestructive;
        boolean isUnderwater = this.method_5799();

        LOGGER.info("Torpedo exploding at {}, {}, {}. Destructive: {}, Underwater: {}",
                x, y, z, isDestructive, isUnderwater);

        // Water is checked again here, at detonation, not taken from the last tick.
        if (isUnderwater && this.method_37908() instanceof class_3218 serverLevel) {
            LOGGER.info("Attempting underwater explosion with water removal");

            // Scans a 23 × 23 × 23 cube, 12,167 positions around the blast.
            int radius = 11;
            Map<class_2338, class_2680> waterPositions = new HashMap<>();
            int waterCount = 0;

            // Remove ALL water first
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        // Math.floor before the cast keeps negative coordinates right: x = −0.5
                        // gives −1, where a plain cast gives 0.
                        class_2338 pos = new class_2338(
                                (int) Math.floor(x) + dx,
                                (int) Math.floor(y) + dy,
                                (int) Math.floor(z) + dz
                        );

                        class_2680 state = serverLevel.method_8320(pos);

                        // Water block or any other liquid block
                        if (state.method_27852(class_2246.field_10382) || state.method_26204() instanceof class_2404) {
                            // Keeps each position's own state so the same liquid comes back.
                            waterPositions.put(pos.method_10062(), state);
                            // Set air without neighbour updates
                            serverLevel.method_8652(pos, class_2246.field_10124.method_9564(), 18);
                            waterCount++;
                        }
                    }
                }
            }

            LOGGER.info("Removed {} water blocks", waterCount);

            // Create explosion immediately after removing water
            class_1927 explosion = serverLevel.method_8437(
                    this,
                    x, y, z,
                    EXPLOSION_POWER,
                    isDestructive ?
                            class_1937.class_7867.field_40891 :
                            class_1937.class_7867.field_40888
            );

            LOGGER.info("Explosion created. Affected blocks: {}",
                    explosion != null ? explosion.method_8346().size() : 0);

            // Spawn particles
            spawnExplosionParticles(serverLevel, x, y, z, true);

            // Restore water after a delay
            new Thread(() -> {
                try {
                    Thread.sleep(1000);

                    // Schedule final cleanup on server thread
                    serverLevel.method_8503().execute(() -> {
                        int restoredCount = 0;
                        // Anything placed in the cleared space during the wait is left as it is.
                        for (class_2338 pos : waterPositions.keySet()) {
                            // Only restore the liquid that was there if the position is empty (air)
                            if (serverLevel.method_8320(pos).method_26215()) {
                                serverLevel.method_8652(
                                        pos,
                                        waterPositions.get(pos),
                                        3
                                );
                                restoredCount++;
                            }
                        }
                        LOGGER.info("Restored {} water blocks", restoredCount);
                    });
                } catch (InterruptedException e) {
                    LOGGER.error("Water restoration interrupted", e);
                }
            }).start();
        } else {
            // Normal explosion logic
            LOGGER.info("Performing normal explosion");

            // Reached when not underwater or when the level is not a class_3218. Particles still
            // need class_3218.
            class_1927 explosion = this.method_37908().method_8437(
                    this,
                    x, y, z,
                    EXPLOSION_POWER,
                    isDestructive ?
                            class_1937.class_7867.field_40891 :
                            class_1937.class_7867.field_40888
            );

            LOGGER.info("Normal explosion created. Affected blocks: {}",
                    explosion != null ? explosion.method_8346().size() : 0);

            if (this.method_37908() instanceof class_3218 serverLevel) {
                spawnExplosionParticles(serverLevel, x, y, z, isUnderwater);
            }
        }
    }

    // Spawn explosion particles on server side
    private void spawnExplosionParticles(class_3218 level, double x, double y, double z, boolean underwater) {
        // Four bursts of 50, 150, 100 and 100 calls, plus 200 and 50 more underwater: 400 or 650
        // calls in all. Vertical offsets only go upward.
        LOGGER.info("Spawning explosion particles at {}, {}, {}. Underwater: {}", x, y, z, underwater);

        // Main explosion burst
        int baseCount = 50;

        // Large explosion cloud
        for (int i = 0; i < baseCount; i++) {
            // Spread is ±5 horizontally around the blast and 0 to 5 upward.
            double offsetX = (this.field_5974.method_43058() - 0.5) * 10.0;
            double offsetY = this.field_5974.method_43058() * 5.0;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 10.0;

            level.method_14199(class_2398.field_11221,
                    x + offsetX, y + offsetY, z + offsetZ,
                    5, 0.5, 0.5, 0.5, 0.0);
        }

        // Dense smoke cloud
        for (int i = 0; i < baseCount * 3; i++) {
            double offsetX = (this.field_5974.method_43058() - 0.5) * 12.0;
            double offsetY = this.field_5974.method_43058() * 6.0;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 12.0;

            level.method_14199(class_2398.field_11236,
                    x + offsetX, y + offsetY, z + offsetZ,
                    10, 0.5, 0.5, 0.5, 0.1);
        }

        // Massive smoke column
        for (int i = 0; i < baseCount * 2; i++) {
            double offsetX = (this.field_5974.method_43058() - 0.5) * 15.0;
            double offsetY = this.field_5974.method_43058() * 7.0;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 15.0;

            level.method_14199(class_2398.field_11237,
                    x + offsetX, y + offsetY, z + offsetZ,
                    20, 0.3, 0.3, 0.3, 0.05);
        }

        // Add flame particles
        for (int i = 0; i < baseCount * 2; i++) {
            double offsetX = (this.field_5974.method_43058() - 0.5) * 8.0;
            double offsetY = this.field_5974.method_43058() * 4.0;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 8.0;

            level.method_14199(class_2398.field_11240,
                    x + offsetX, y + offsetY, z + offsetZ,
                    10, 0.5, 0.5, 0.5, 0.1);
        }

        // Underwater-specific effects
        if (underwater) {
            // Massive bubble cloud
            for (int i = 0; i < baseCount * 4; i++) {
                double offsetX = (this.field_5974.method_43058() - 0.5) * 12.0;
                double offsetY = this.field_5974.method_43058() * 6.0;
                double offsetZ = (this.field_5974.method_43058() - 0.5) * 12.0;

                level.method_14199(class_2398.field_11247,
                        x + offsetX, y + offsetY, z + offsetZ,
                        20, 0.5, 0.5, 0.5, 0.2);
            }

            // Additional burst
            for (int i = 0; i < baseCount; i++) {
                double offsetX = (this.field_5974.method_43058() - 0.5) * 10.0;
                double offsetY = this.field_5974.method_43058() * 5.0;
                double offsetZ = (this.field_5974.method_43058() - 0.5) * 10.0;

                level.method_14199(class_2398.field_11241,
                        x + offsetX, y + offsetY, z + offsetZ,
                        10, 0.5, 0.5, 0.5, 0.1);
            }
        }

        LOGGER.info("Explosion particles spawned");
    }

    // Render when within 64 blocks (squared distance)
    @Override
    public boolean method_5640(double distance) {
        double renderDistance = 64 * 64;
        return distance < renderDistance;
    }

    @Nullable
    public class_1297 method_24921() {
        return super.method_6970();
    }
}
