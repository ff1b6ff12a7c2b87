/*
 * Simulates an air-dropped bomb that becomes a torpedo. Each update it falls under gravity, and on
 * first touching water it fixes a heading and a target depth from how far it fell. It then cruises
 * at a steady horizontal speed while sinking toward that depth. Rotation follows the velocity in
 * the air and eases toward a locked heading underwater. A collision or running past its lifetime
 * removes it, and on the server boom explodes it at its current spot, clearing surrounding water
 * first when underwater and refilling it about a second later.
 */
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
 * Overrides the parent's per-update method without calling the parent's version of it, so
 * movement, rotation and detonation all come from the code below.
 */
public class WWFGBombUSEntity extends class_1541 {
    private static final Logger LOGGER = LoggerFactory.getLogger(WWFGBombUSEntity.class);
    /**
     * Strength passed to the explosion in both branches of boom.
     */
    public static final float EXPLOSION_POWER = 10.0F;
    /**
     * Update count after which the entity detonates on its own; tickCount is compared with a
     * strict greater-than, so it explodes on update 601.
     */
    private static final int MAX_LIFETIME = 600;
    private static final double TORPEDO_SPEED = 1.0;
    private static final double DEPTH_FACTOR = 0.1;
    /**
     * Latched true on the first update in water and never reset, so the water-entry setup runs
     * once.
     */
    private boolean hasEnteredWater = false;
    private double dropHeight = 0.0;
    private double targetDepth = 0.0;
    /**
     * Horizontal heading as a normalised vector with a zero vertical part; while it equals zero,
     * handleUnderwaterMovement takes it again from the current motion.
     */
    private class_243 torpedoDirection = class_243.field_1353;
    /**
     * Counts calls to the update method, the first call included.
     */
    private int tickCount = 0;
    private boolean initialized = false;
    private float targetYaw = 0.0F;
    private float targetPitch = 0.0F;
    /**
     * Set only when the velocity at water entry was nonzero; while set, underwater rotation eases
     * toward targetYaw and targetPitch instead of following the velocity.
     */
    private boolean rotationLocked = false;

    public WWFGBombUSEntity(class_1299<? extends class_1541> entityType, class_1937 level) {
        super(entityType, level);
    }

    public void method_5773() {
        // Runs the parent's shared per-update step before anything specific to this entity.
        this.method_5670();
        ++this.tickCount;
        // First update only: records the starting height for the depth rule and the horizontal
        // heading of the launch velocity, so motion (0.6, -0.2, 0.8) gives heading (0.6, 0, 0.8).
        if (!this.initialized) {
            this.dropHeight = this.method_23318();
            class_243 motion = this.method_18798();
            this.torpedoDirection = new class_243(motion.field_1352, 0.0, motion.field_1350).method_1029();
            this.initialized = true;
        }

        // Timeout path: the entity is removed on both sides, but only the server detonates, since
        // boom does nothing but log on the client.
        if (this.tickCount > MAX_LIFETIME) {
            this.method_31472();
            if (!this.method_37908().field_9236) {
                LOGGER.info("Torpedo exploding due to timeout");
                this.boom();
            }

        } else {
            // Compares against the latch from earlier updates so the entry block below fires on
            // the first wet update only.
            boolean wasInWater = this.hasEnteredWater;
            boolean inWater = this.method_5799();
            if (inWater && !wasInWater) {
                this.hasEnteredWater = true;
                // The target depth lies below the entry point by a tenth of the fall. Dropped at Y
                // 100 and entering water at Y 62, the fall is 38 and targetDepth is 62 - 3.8 =
                // 58.2.
                double heightDifference = this.dropHeight - this.method_23318();
                this.targetDepth = this.method_23318() - heightDifference * DEPTH_FACTOR;
                class_243 motion = this.method_18798();
                if (!motion.equals(class_243.field_1353)) {
                    // Turns the velocity's x/z direction into a yaw in degrees offset by 90:
                    // motion along +z gives atan2(1, 0) = 90 and yaw 0, motion along +x gives yaw
                    // -90. The pitch of -10 holds until the target depth is reached.
                    this.targetYaw = (float)(Math.atan2(motion.field_1350, motion.field_1352) * 180.0 / Math.PI) - 90.0F;
                    this.targetPitch = -10.0F;
                    this.rotationLocked = true;
                }

                LOGGER.info("Torpedo entered water. Drop height: {}, Target depth: {}", this.dropHeight, this.targetDepth);
            }

            // Underwater steering needs both the current water check and the latch; an entity that
            // leaves water after entry falls back to air movement.
            if (inWater && this.hasEnteredWater) {
                this.handleUnderwaterMovement();
            } else {
                this.handleAirMovement();
            }

            // Moves by the velocity just set; the collision flags tested further down are read
            // after this move.
            this.method_5784(class_1313.field_6308, this.method_18798());
            class_243 motion = this.method_18798();
            if (!motion.equals(class_243.field_1353)) {
                if (inWater && this.hasEnteredWater && this.rotationLocked) {
                    // Levels out once at or below the target depth; targetPitch is not set back if
                    // the entity later rises above it.
                    if (this.method_23318() <= this.targetDepth) {
                        this.targetPitch = 0.0F;
                    }

                    float currentYaw = this.method_36454();
                    float currentPitch = this.method_36455();
                    float yawDiff = this.targetYaw - currentYaw;

                    // Wraps the yaw difference into -180..180 so the turn takes the short way:
                    // target 170 with current -170 gives 340, wrapped to -20.
                    while(yawDiff > 180.0F) {
                        yawDiff -= 360.0F;
                    }

                    while(yawDiff < -180.0F) {
                        yawDiff += 360.0F;
                    }

                    // Closes 30 percent of the remaining gap each update, easing instead of
                    // snapping; in the example yaw goes from -170 to -176, and pitch going from 0
                    // toward -10 becomes -3.
                    float newYaw = currentYaw + yawDiff * 0.3F;
                    float newPitch = currentPitch + (this.targetPitch - currentPitch) * 0.3F;
                    this.method_36456(newYaw);
                    this.method_36457(newPitch);
                } else {
                    // Faces straight along the velocity: yaw as on water entry, and pitch from the
                    // vertical against the horizontal speed, negated so falling gives a positive
                    // pitch. Motion (1, -1, 0) gives yaw -90 and pitch 45.
                    float yaw = (float)(Math.atan2(motion.field_1350, motion.field_1352) * 180.0 / Math.PI) - 90.0F;
                    float pitch = (float)(-(Math.atan2(motion.field_1351, Math.sqrt(motion.field_1352 * motion.field_1352 + motion.field_1350 * motion.field_1350)) * 180.0 / Math.PI));
                    this.method_36456(yaw);
                    this.method_36457(pitch);
                }
            }

            // Either collision flag left by the move ends the flight; otherwise only client-side
            // trail particles are added.
            if (!this.field_5976 && !this.field_5992) {
                if (this.method_37908().field_9236 && inWater) {
                    // Three particles per update, each moved up to 0.25 blocks either way on each
                    // axis around the entity.
                    for(int i = 0; i < 3; ++i) {
                        this.method_37908().method_8406(class_2398.field_11247, this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.5, this.method_23318() + (this.field_5974.method_43058() - 0.5) * 0.5, this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.5, 0.0, 0.0, 0.0);
                    }
                }

                if (this.method_37908().field_9236 && !inWater) {
                    // In air, one particle half a block above the entity each update.
                    this.method_37908().method_8406(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 0.0, 0.0, 0.0);
                }

            } else {
                // Collision path matches the timeout: removal on both sides, detonation only on
                // the server.
                this.method_31472();
                if (!this.method_37908().field_9236) {
                    LOGGER.info("Torpedo exploding due to collision at {}, {}, {}", this.method_23317(), this.method_23318(), this.method_23321());
                    this.boom();
                }

            }
        }
    }

    /**
     * Adds 0.08 downward unless method_5740 reports true, clamps vertical speed at -1.2, then
     * scales the whole velocity by 0.98, so the falling speed levels off at 1.176 and horizontal
     * speed drops by 2 percent each update.
     */
    private void handleAirMovement() {
        class_243 motion = this.method_18798();
        if (!this.method_5740()) {
            motion = motion.method_1031(0.0, -0.08, 0.0);
            double maxFallSpeed = -1.2;
            if (motion.field_1351 < maxFallSpeed) {
                motion = new class_243(motion.field_1352, maxFallSpeed, motion.field_1350);
            }
        }

        motion = motion.method_1021(0.98);
        this.method_18799(motion);
    }

    /**
     * Replaces the velocity outright each update: the heading times TORPEDO_SPEED horizontally,
     * -0.15 vertically above targetDepth and 0.02 at or below it, all scaled by 0.98. A unit
     * heading thus moves 0.98 horizontally while sinking at 0.147 or rising at 0.0196, holding
     * near the target depth.
     */
    private void handleUnderwaterMovement() {
        double currentY = this.method_23318();
        double verticalSpeed;
        if (currentY > this.targetDepth) {
            verticalSpeed = -0.15;
        } else {
            verticalSpeed = 0.02;
        }

        if (this.torpedoDirection.equals(class_243.field_1353)) {
            class_243 currentMotion = this.method_18798();
            this.torpedoDirection = new class_243(currentMotion.field_1352, 0.0, currentMotion.field_1350).method_1029();
        }

        class_243 newMotion = this.torpedoDirection.method_1021(TORPEDO_SPEED);
        newMotion = new class_243(newMotion.field_1352, verticalSpeed, newMotion.field_1350);
        newMotion = newMotion.method_1021(0.98);
        this.method_18799(newMotion);
    }

    /**
     * Only the server branch does anything beyond logging. The config's destructive flag picks
     * between the two explosion modes passed to method_8437.
     */
    private void boom() {
        if (this.method_37908().field_9236) {
            LOGGER.warn("boom() called on client side - this should not happen!");
        } else {
            double x = this.method_23317();
            double y = this.method_23323(0.0625);
            double z = this.method_23321();
            boolean isDestructive = Config.getInstance().weaponsAreDestructive;
            boolean isUnderwater = this.method_5799();
            LOGGER.info("Torpedo exploding at {}, {}, {}. Destructive: {}, Underwater: {}", x, y, z, isDestructive, isUnderwater);
            if (isUnderwater && this.method_37908() instanceof class_3218 serverLevel) {
                LOGGER.info("Attempting underwater explosion with water removal");
                // Scans a cube of side 2 * 11 + 1 = 23, which is 12167 positions, centred on the
                // floored blast position, matching both the water block and any class_2404 block.
                int radius = 11;
                Map<class_2338, class_2680> waterPositions = new HashMap<>();
                int waterCount = 0;

                // Clear the surrounding water so the explosion can break blocks, remembering where it was
                for(int dx = -radius; dx <= radius; ++dx) {
                    for(int dy = -radius; dy <= radius; ++dy) {
                        for(int dz = -radius; dz <= radius; ++dz) {
                            class_2338 pos = new class_2338((int)Math.floor(x) + dx, (int)Math.floor(y) + dy, (int)Math.floor(z) + dz);
                            class_2680 state = serverLevel.method_8320(pos);
                            if (state.method_27852(class_2246.field_10382) || state.method_26204() instanceof class_2404) {
                                // Keeps the original state for each position, so restoration puts
                                // back exactly what was removed, flowing levels included.
                                waterPositions.put(pos.method_10062(), state);
                                serverLevel.method_8652(pos, class_2246.field_10124.method_9564(), 18);
                                ++waterCount;
                            }
                        }
                    }
                }

                LOGGER.info("Removed {} water blocks", waterCount);
                // Explodes only after the water is gone, and always asks for the underwater
                // particle set here.
                class_1927 explosion = serverLevel.method_8437(this, x, y, z, EXPLOSION_POWER, isDestructive ? class_1937.class_7867.field_40891 : class_1937.class_7867.field_40888);
                LOGGER.info("Explosion created. Affected blocks: {}", explosion != null ? explosion.method_8346().size() : 0);
                this.spawnExplosionParticles(serverLevel, x, y, z, true);
                // Restoration waits about one second on a new thread, then hands the block changes
                // to the executor from method_8503 instead of changing blocks from the sleeping
                // thread. Only positions that are still air are refilled, so anything placed there
                // meanwhile stays. If the sleep is interrupted, nothing is restored and the error
                // is logged.
                new Thread(() -> {
                    try {
                        Thread.sleep(1000L);
                        serverLevel.method_8503().execute(() -> {
                            int restoredCount = 0;

                            for(class_2338 pos : waterPositions.keySet()) {
                                if (serverLevel.method_8320(pos).method_26215()) {
                                    serverLevel.method_8652(pos, waterPositions.get(pos), 3);
                                    ++restoredCount;
                                }
                            }

                            LOGGER.info("Restored {} water blocks", restoredCount);
                        });
                    } catch (InterruptedException e) {
                        LOGGER.error("Water restoration interrupted", e);
                    }

                }).start();
            } else {
                // Dry case, or a level that is not a class_3218: explodes without changing blocks
                // first, and spawns particles only in a class_3218 level.
                LOGGER.info("Performing normal explosion");
                class_1927 explosion = this.method_37908().method_8437(this, x, y, z, EXPLOSION_POWER, isDestructive ? class_1937.class_7867.field_40891 : class_1937.class_7867.field_40888);
                LOGGER.info("Normal explosion created. Affected blocks: {}", explosion != null ? explosion.method_8346().size() : 0);
                if (this.method_37908() instanceof class_3218 serverLevel) {
                    this.spawnExplosionParticles(serverLevel, x, y, z, isUnderwater);
                }

            }
        }
    }

    /**
     * Sends bursts of server particles in four groups of 50, 150, 100 and 100 calls, plus 200 and
     * 50 more underwater, for 400 or 650 calls. Offsets are centred horizontally but only upward,
     * so the first group reaches 5 blocks either side and up to 5 blocks above.
     */
    private void spawnExplosionParticles(class_3218 level, double x, double y, double z, boolean underwater) {
        LOGGER.info("Spawning explosion particles at {}, {}, {}. Underwater: {}", x, y, z, underwater);
        int baseCount = 50;

        int i;
        double offsetX;
        double offsetY;
        double offsetZ;
        for(i = 0; i < baseCount; ++i) {
            offsetX = (this.field_5974.method_43058() - 0.5) * 10.0;
            offsetY = this.field_5974.method_43058() * 5.0;
            offsetZ = (this.field_5974.method_43058() - 0.5) * 10.0;
            level.method_14199(class_2398.field_11221, x + offsetX, y + offsetY, z + offsetZ, 5, 0.5, 0.5, 0.5, 0.0);
        }

        for(i = 0; i < baseCount * 3; ++i) {
            offsetX = (this.field_5974.method_43058() - 0.5) * 12.0;
            offsetY = this.field_5974.method_43058() * 6.0;
            offsetZ = (this.field_5974.method_43058() - 0.5) * 12.0;
            level.method_14199(class_2398.field_11236, x + offsetX, y + offsetY, z + offsetZ, 10, 0.5, 0.5, 0.5, 0.1);
        }

        for(i = 0; i < baseCount * 2; ++i) {
            offsetX = (this.field_5974.method_43058() - 0.5) * 15.0;
            offsetY = this.field_5974.method_43058() * 7.0;
            offsetZ = (this.field_5974.method_43058() - 0.5) * 15.0;
            level.method_14199(class_2398.field_11237, x + offsetX, y + offsetY, z + offsetZ, 20, 0.3, 0.3, 0.3, 0.05);
        }

        for(i = 0; i < baseCount * 2; ++i) {
            offsetX = (this.field_5974.method_43058() - 0.5) * 8.0;
            offsetY = this.field_5974.method_43058() * 4.0;
            offsetZ = (this.field_5974.method_43058() - 0.5) * 8.0;
            level.method_14199(class_2398.field_11240, x + offsetX, y + offsetY, z + offsetZ, 10, 0.5, 0.5, 0.5, 0.1);
        }

        if (underwater) {
            for(i = 0; i < baseCount * 4; ++i) {
                offsetX = (this.field_5974.method_43058() - 0.5) * 12.0;
                offsetY = this.field_5974.method_43058() * 6.0;
                offsetZ = (this.field_5974.method_43058() - 0.5) * 12.0;
                level.method_14199(class_2398.field_11247, x + offsetX, y + offsetY, z + offsetZ, 20, 0.5, 0.5, 0.5, 0.2);
            }

            for(i = 0; i < baseCount; ++i) {
                offsetX = (this.field_5974.method_43058() - 0.5) * 10.0;
                offsetY = this.field_5974.method_43058() * 5.0;
                offsetZ = (this.field_5974.method_43058() - 0.5) * 10.0;
                level.method_14199(class_2398.field_11241, x + offsetX, y + offsetY, z + offsetZ, 10, 0.5, 0.5, 0.5, 0.1);
            }
        }

        LOGGER.info("Explosion particles spawned");
    }

    /**
     * Any distance strictly below 4096 returns true; the argument is compared as given, with no
     * squaring or scaling here.
     */
    public boolean method_5640(double distance) {
        double renderDistance = 4096.0;
        return distance < renderDistance;
    }

    /**
     * Returns whatever the parent's method_6970 gives, which may be null as the annotation marks.
     */
    @Nullable
    public class_1297 method_24921() {
        return super.method_6970();
    }
}
