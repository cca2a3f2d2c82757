/*
 * Poses a CompanionModel, baked from the registered layer, with a CompanionAnimator after the
 * player moves ten blocks so that the companion walks. It checks the walk cycle: a body bob around
 * 12, legs swinging in opposition, and arms tied to the legs. It also checks that the swing dies
 * out once the companion has stopped.
 */
package com.peldetec.pet.client.animation;

import static com.peldetec.pet.client.TestGame.GAME;
import static com.peldetec.pet.client.TestGame.movement;
import static com.peldetec.pet.client.TestGame.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peldetec.pet.client.rendering.CompanionModel;
import com.peldetec.pet.client.rendering.CompanionRenderer;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class CompanionAnimatorTest {
    private final CompanionAnimator animator = new CompanionAnimator();
    private CompanionModel model;

    /** Joins, then has the player run ahead so that the companion walks, and poses it for 30 frames. */
    private void walk() {
        start("join 0 64 0 0");
        model = new CompanionModel(class_310.method_1551().method_31974().method_32072(CompanionRenderer.COMPANION_LAYER));
        GAME.tick(1);
        GAME.run("move 0 64 10 0");
        GAME.tick(1);
        for (int frame = 0; frame < 30; frame++) {
            animator.animate(model, movement(), 0.5f);
        }
    }

    @Test
    void bobsTheBodyAndSwingsLegsAndArmsInOppositionWhileWalking() {
        walk();
        assertTrue(Math.abs(model.body.field_3656 - 12) <= 0.4f);
        assertTrue(Math.abs(model.leftLeg.field_3654) > 0.1f);
        assertEquals(-model.leftLeg.field_3654, model.rightLeg.field_3654, 1e-6);
        assertEquals(model.rightLeg.field_3654, model.leftArm.field_3654, 1e-6);
        // The right arm keeps a base pitch of -0.5 and adds 1.3 times the leg swing; with the legs
        // still it rests at -0.5, as the second test checks.
        assertEquals(-0.5f + 1.3f * model.leftLeg.field_3654, model.rightArm.field_3654, 1e-6);
        assertEquals(-0.2f, model.rightArm.field_3674, 1e-6);
    }

    @Test
    void limbSwingFadesAsTheCompanionStops() {
        walk();
        // Two hundred ticks give the companion time to reach its spot and stop, after which every
        // limb swing should have faded to zero.
        GAME.tick(200);
        for (int frame = 0; frame < 100; frame++) {
            animator.animate(model, movement(), 0.5f);
        }
        assertEquals(0, model.leftLeg.field_3654, 1e-3);
        assertEquals(0, model.leftArm.field_3654, 1e-3);
        assertEquals(-0.5f, model.rightArm.field_3654, 1e-3);
    }
}
