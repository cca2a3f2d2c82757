/*
 * Drives the companion's movement through game ticks and reads back its position and yaw. The
 * checks cover its 8% per-tick approach to the follow spot, the spot for each FollowPosition, the
 * snap from beyond teleportDistance and stepping up one block. They also cover gravity and
 * landing, turning while still and while moving, freezing while hidden, and a fresh start after
 * rejoining. Positions are compared to within 1e-5, and yaw to the tolerance given in each test.
 */
package com.peldetec.pet.client.companion;

import static com.peldetec.pet.client.TestGame.GAME;
import static com.peldetec.pet.client.TestGame.movement;
import static com.peldetec.pet.client.TestGame.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.peldetec.pet.client.config.ModConfig;
import com.peldetec.pet.client.config.ModConfig.FollowPosition;

import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

class CompanionMovementTest {

    private static void assertPosition(double x, double y, double z) {
        class_243 position = movement().getPosition();
        assertEquals(x, position.field_1352, 1e-5);
        assertEquals(y, position.field_1351, 1e-5);
        assertEquals(z, position.field_1350, 1e-5);
    }

    @Test
    void startsAtThePlayerFacingItAndWalksEightPercentTowardItsSpotBehind() {
        start("join 0 64 0 0");
        GAME.tick(1);
        // On joining, the companion starts at the player, and one tick moves it 8% of the way to
        // the spot 2 behind: 0.08 * -2 = -0.16. A yaw of 180 turns it toward the player, whose yaw
        // is 0.
        assertPosition(0, 64, -0.16);
        assertEquals(180, movement().getYaw(), 1e-4);
        GAME.tick(100);
        // Each tick keeps 92% of the remaining gap, so after 101 ticks in all z = -2 + 2 *
        // 0.92^101.
        assertPosition(0, 64, -2 + 2 * Math.pow(0.92, 101));
    }

    @Test
    void eachPositionHasItsSpotAndTheCompanionSnapsThereFromPastTheTeleportDistance() {
        ModConfig config = start("join 0 64 0 0");
        GAME.tick(1);
        // Yaw 90 faces -X, so the player's left is +Z.
        Object[][] spots = {{FollowPosition.BEHIND, 2, 0}, {FollowPosition.FRONT, -2, 0},
                {FollowPosition.LEFT, 0, 2}, {FollowPosition.RIGHT, 0, -2}};
        for (int i = 0; i < spots.length; i++) {
            config.followPosition = (FollowPosition) spots[i][0];
            // Each move jumps 100 blocks, far past the teleport distance of 16, so one tick puts
            // the companion exactly on its spot. After the snap its yaw is 270, the player's 90
            // plus 180, for all four positions.
            GAME.run("move " + 100 * (i + 1) + " 64 0 90");
            GAME.tick(1);
            assertPosition(100 * (i + 1) + (int) spots[i][1], 64, (int) spots[i][2]);
            assertEquals(270, movement().getYaw(), 1e-4);
        }
    }

    @Test
    void climbsARiseOfOneAndIsStoppedByOneOfTwo() {
        start("join 0 64 0 0");
        GAME.run("block 0 64 -1 full");
        GAME.tick(1);
        // A rise of one block at the first step lifts the companion to y 65, while z still
        // advances by 0.16.
        assertPosition(0, 65, -0.16);

        start("join 0 64 0 0");
        GAME.run("block 0 64 -1 full");
        GAME.run("block 0 65 -1 full");
        GAME.tick(1);
        // With two blocks stacked the step is refused and the companion stays on the player's
        // spot.
        assertPosition(0, 64, 0);
    }

    @Test
    void fallsWithGravityAndLandsOnTheGround() {
        start("join 0 66 0 0");
        GAME.run("block 0 64 0 full");
        GAME.run("block 0 65 0 full");
        GAME.tick(1);
        // Each tick the fall speed gains 0.08 and is then scaled by 0.98: 0.08 * 0.98 = 0.0784,
        // then (0.0784 + 0.08) * 0.98 = 0.155232.
        assertEquals(66 - 0.0784, movement().getPosition().field_1351, 1e-9);
        GAME.tick(1);
        assertEquals(66 - 0.0784 - 0.155232, movement().getPosition().field_1351, 1e-9);
        GAME.tick(30);
        // Exact equality: the landing leaves the companion on y 64 with no overshoot.
        assertEquals(64, movement().getPosition().field_1351);
    }

    @Test
    void turnsByThePlayersYawWhenStillAndTowardItsMotionTheShortWay() {
        // With no follow distance the spot is the player's own, so turning the player moves nothing.
        ModConfig config = start("join 0 64 0 0");
        GAME.tick(1);
        // With zero follow distance and FRONT the spot is the player's own, so the companion stays
        // still and only the yaw rule acts.
        config.followDistance = 0;
        config.followPosition = FollowPosition.FRONT;
        GAME.run("move 100 64 0 30");
        GAME.tick(1);
        GAME.run("move 100 64 0 60");
        GAME.tick(1);
        // The move past the teleport distance snaps the yaw to 30 + 180 = 210. While still, facing
        // FRONT, the yaw then eases 15% toward 60 + 180 = 240, giving 210 + 0.15 * 30.
        assertEquals(210 + 0.15 * 30, movement().getYaw(), 1e-3);

        config.followPosition = FollowPosition.BEHIND;
        GAME.run("move 200 64 0 30");
        GAME.tick(1);
        GAME.run("move 200 64 0 60");
        GAME.tick(1);
        // Behind, the still target is the player's own yaw of 60, and the short way from 210 is
        // -150, so the yaw becomes 210 - 22.5.
        assertEquals(210 - 0.15 * 150, movement().getYaw(), 1e-3);

        // Snapped facing 170, then moving toward yaw -170: 20 degrees across 180, not 340 back.
        GAME.run("move 300 64 0 -10");
        GAME.tick(1);
        // The one-block step stays inside the teleport distance, so the companion walks it, and
        // its yaw follows the direction of the motion, yaw -170.
        GAME.run("move " + (300 + Math.sin(Math.toRadians(170))) + " 64 " + Math.cos(Math.toRadians(170)) + " -10");
        GAME.tick(1);
        assertEquals(170 + 0.15 * 20, movement().getYaw(), 1e-2);
    }

    @Test
    void staysFrozenWhileHidden() {
        ModConfig config = start("join 0 64 0 0");
        GAME.tick(1);
        class_243 before = movement().getPosition();
        config.companionVisible = false;
        GAME.run("move 5 64 5 0");
        GAME.tick(10);
        // assertSame shows that the position object is not even replaced while the companion is
        // hidden.
        assertSame(before, movement().getPosition());
    }

    @Test
    void isPlacedAfreshWithNoFallSpeedAfterLeavingAndRejoining() {
        start("join 0 66 0 0");
        GAME.run("block 0 64 0 full");
        GAME.run("block 0 65 0 full");
        GAME.tick(3);
        GAME.run("leave");
        GAME.tick(1);
        GAME.run("join 0 66 0 0");
        GAME.run("block 0 64 0 full");
        GAME.run("block 0 65 0 full");
        GAME.tick(1);
        // Placed afresh, the companion falls from rest: the first tick drops 0.0784 again, with no
        // fall speed carried over from the three ticks before leaving.
        assertPosition(0, 66 - 0.0784, -0.16);
    }
}
