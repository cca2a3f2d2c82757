/*
 * Simulates the companion's position, facing and walk cycle one tick at a time. Each tick picks a
 * target spot followDistance from the player on the configured side and drops it to the ground. It
 * then either snaps there or eases toward it with step-up, wall blocking and gravity.
 * Previous-tick copies of position, yaw and distance are kept so the renderer and animator can
 * interpolate between ticks.
 */
package com.peldetec.pet.client.companion;

import com.peldetec.pet.client.config.ModConfig;
import com.peldetec.pet.client.util.MathUtil;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class CompanionMovement {
    /**
     * Starts as the shared constant class_243.field_1353, which tick compares by identity, so a
     * fresh instance snaps to its target on the first tick.
     */
    private class_243 position = class_243.field_1353;
    private class_243 prevPosition = class_243.field_1353;
    private float yaw = 0;
    private float prevYaw = 0;
    private double bobTime = 0;
    private double distanceTraveled = 0;
    private double prevDistanceTraveled = 0;
    /**
     * Vertical velocity, used only while falling; it is zeroed whenever the companion lands, steps
     * up, stands or snaps.
     */
    private double vY = 0;

    public void tick(class_746 player, class_638 world) {
        ModConfig config = ModConfig.getInstance();
        double followDistance = config.followDistance;
        double teleportDistance = config.teleportDistance;

        // Captured before any change so the getters expose both last tick and this tick for
        // interpolation.
        prevPosition = position;
        prevYaw = yaw;
        prevDistanceTraveled = distanceTraveled;

        // Degrees to radians (pi / 180).
        float yawDeg2Rad = 0.017453292f;
        float yawRad = player.method_36454() * yawDeg2Rad;

        double targetX = player.method_23317();
        double targetZ = player.method_23321();

        // With yaw 0 and followDistance 2, FRONT puts the target 2 blocks toward +Z and the final
        // branch 2 blocks toward -Z; LEFT and RIGHT use the perpendicular cos/sin direction.
        if (config.followPosition == ModConfig.FollowPosition.FRONT) {
            targetX -= class_3532.method_15374(yawRad) * followDistance;
            targetZ += class_3532.method_15362(yawRad) * followDistance;
        } else if (config.followPosition == ModConfig.FollowPosition.LEFT) {
            // Offset to the player's left
            targetX += class_3532.method_15362(yawRad) * followDistance;
            targetZ += class_3532.method_15374(yawRad) * followDistance;
        } else if (config.followPosition == ModConfig.FollowPosition.RIGHT) {
            // Offset to the player's right
            targetX -= class_3532.method_15362(yawRad) * followDistance;
            targetZ -= class_3532.method_15374(yawRad) * followDistance;
        } else {
            // Taken for any other position value, mirroring FRONT on the opposite side of the
            // player.
            targetX += class_3532.method_15374(yawRad) * followDistance;
            targetZ -= class_3532.method_15362(yawRad) * followDistance;
        }

        double targetY = player.method_23318();
        // The target's height comes from the ground under it, searched from the player's Y, rather
        // than the player's Y itself.
        double targetGroundY = findGroundYAt(world, targetX, targetY, targetZ);
        class_243 targetPos = new class_243(targetX, targetGroundY, targetZ);

        double distance = position.method_1022(targetPos);

        // Snaps when too far behind or never placed; previous values are set equal so no frame
        // interpolates across the jump.
        if (distance > teleportDistance || position == class_243.field_1353) {
            position = targetPos;
            prevPosition = targetPos;
            yaw = player.method_36454() + 180f;
            prevYaw = yaw;
            vY = 0;
            distanceTraveled = 0;
            prevDistanceTraveled = 0;
        } else {
            // Covers 8% of the remaining horizontal gap per tick, so it slows as it nears: 10
            // blocks away it moves 0.8, then 0.736.
            double lerpFactor = 0.08;
            double nextX = class_3532.method_16436(lerpFactor, position.field_1352, targetX);
            double nextZ = class_3532.method_16436(lerpFactor, position.field_1350, targetZ);
            
            // Ground is searched from the companion's own height, so ledges are judged relative to
            // where it stands.
            double nextGroundY = findGroundYAt(world, nextX, position.field_1351, nextZ);
            double nextY = position.field_1351;

            if (nextGroundY > position.field_1351) {
                double stepHeight = nextGroundY - position.field_1351;
                // Rises up to 1.05 are climbed in one tick; higher ones cancel horizontal motion
                // this tick and Y stays put.
                if (stepHeight <= 1.05) {
                    // Smoothly step up
                    nextY = nextGroundY;
                    vY = 0;
                } else {
                    // Wall! Refuse to move horizontally
                    nextX = position.field_1352;
                    nextZ = position.field_1350;
                }
            } else if (position.field_1351 > nextGroundY + 0.001) {
                // Falling
                vY -= 0.08; // Gravity
                vY *= 0.98; // Air resistance
                nextY += vY;
                if (nextY <= nextGroundY) {
                    nextY = nextGroundY;
                    vY = 0;
                }
            } else {
                // On ground
                nextY = nextGroundY;
                vY = 0;
            }

            position = new class_243(nextX, nextY, nextZ);

            double hDx = position.field_1352 - prevPosition.field_1352;
            double hDz = position.field_1350 - prevPosition.field_1350;
            double stepDistance = Math.sqrt(hDx * hDx + hDz * hDz);
            // The walk phase advances twice the horizontal step, capped at 0.4 per tick so fast
            // catch-up does not spin the limbs.
            double stepRate = Math.min(stepDistance * 2.0, 0.4);
            distanceTraveled += stepRate;

            float targetYaw;
            // Below 0.01 per tick the step's heading is unreliable, so facing comes from the
            // player's yaw instead.
            if (stepDistance > 0.01) {
                // Converts the step direction to a yaw in degrees; moving straight toward +Z gives
                // 0.
                targetYaw = (float) (Math.atan2(-hDx, hDz) * (180.0 / Math.PI));
            } else {
                if (config.followPosition == ModConfig.FollowPosition.FRONT) {
                    targetYaw = player.method_36454() + 180f;
                } else {
                    targetYaw = player.method_36454();
                }
            }
            // Turns 15% of the way toward the target yaw each tick.
            yaw = MathUtil.lerpAngle(0.15f, yaw, targetYaw);
        }

        // Advances on snapping ticks too, so bobbing continues whenever the movement ticks.
        bobTime += 0.05;
    }

    /**
     * Scans 17 rows downward from 1.5 above y; for y 64.0 that is rows 65 to 49. It returns the
     * first row whose state passes method_51366 plus its collision top, or 1.0 for an empty shape.
     * With no match it returns y unchanged.
     */
    private double findGroundYAt(class_638 world, double x, double y, double z) {
        class_2338.class_2339 mutable = new class_2338.class_2339();
        int startY = (int) Math.floor(y + 1.5);

        for (int curY = startY; curY >= startY - 16; curY--) {
            mutable.method_10102(x, curY, z);
            class_2680 state = world.method_8320(mutable);
            if (state.method_51366()) {
                class_265 shape = state.method_26220(world, mutable);
                double topY = shape.method_1110() ? 1.0 : shape.method_1105(class_2350.class_2351.field_11052);
                return curY + topY;
            }
        }
        return y;
    }

    public class_243 getPosition() { return position; }
    public class_243 getPrevPosition() { return prevPosition; }
    public float getYaw() { return yaw; }
    public float getPrevYaw() { return prevYaw; }
    public double getBobTime() { return bobTime; }
    public double getDistanceTraveled() { return distanceTraveled; }
    public double getPrevDistanceTraveled() { return prevDistanceTraveled; }

    /**
     * Current and previous values are set alike so the first frame shows no interpolated motion;
     * unlike a snap in tick, bobTime restarts too.
     */
    public void reset(class_243 startPos, float startYaw) {
        position = startPos;
        prevPosition = startPos;
        yaw = startYaw;
        prevYaw = startYaw;
        vY = 0;
        bobTime = 0;
        distanceTraveled = 0;
        prevDistanceTraveled = 0;
    }
}
