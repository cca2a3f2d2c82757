/*
 * Poses the companion model each frame from CompanionMovement state. It zeroes the pose, then
 * smooths a speed estimate from the last tick's horizontal displacement. It adds a vertical body
 * bob and opposite-phase leg and arm swings scaled by that speed. Speed persists between calls, so
 * an animator carries the history of the movement it is fed.
 */
package com.peldetec.pet.client.animation;

import com.peldetec.pet.client.companion.CompanionMovement;
import com.peldetec.pet.client.rendering.CompanionModel;

import net.minecraft.class_3532;

public class CompanionAnimator {

    /**
     * Smoothed horizontal speed kept across frames; each animate call moves it a tenth of the way
     * toward the latest displacement.
     */
    private float speed = 0f;

    public void animate(CompanionModel model, CompanionMovement movement, float tickDelta) {
        // Reset all parts to default pose
        model.body.field_3654 = 0;
        model.body.field_3675 = 0;
        model.body.field_3674 = 0;
        model.leftArm.field_3654 = 0;
        model.leftArm.field_3675 = 0;
        model.leftArm.field_3674 = 0;
        model.rightArm.field_3654 = 0;
        model.rightArm.field_3675 = 0;
        model.rightArm.field_3674 = 0;
        model.leftLeg.field_3654 = 0;
        model.rightLeg.field_3654 = 0;

        // Calculate movement for animations
        double dx = movement.getPosition().field_1352 - movement.getPrevPosition().field_1352;
        double dz = movement.getPosition().field_1350 - movement.getPrevPosition().field_1350;
        float horizontalDistance = (float) Math.sqrt(dx * dx + dz * dz);
        // Eases speed toward the new step length: from 0 with a 0.2 step it becomes 0.02.
        speed = class_3532.method_16439(0.1f, speed, horizontalDistance);

        // Walking animation
        float walkPhase = (float) class_3532.method_16436(tickDelta, movement.getPrevDistanceTraveled(), movement.getDistanceTraveled());
        
        // Body bob
        double bob = movement.getBobTime() + tickDelta * 0.05;
        float bobY = (float) Math.sin(bob * 2.0f);
        model.body.field_3656 = 12.0f + bobY * 0.4f;

        float walkSwing = (float) Math.sin(walkPhase);
        float walkSwingOpposite = (float) Math.sin(walkPhase + Math.PI);
        // Clamped to 0..1: a speed of 0.125 or more gives a full swing, 0.05 gives 0.4, and
        // standing still gives none.
        float walkInfluence = class_3532.method_15363(speed * 8f, 0f, 1f);

        // Each arm mirrors the opposite leg, swinging at most 0.5 either way.
        model.leftLeg.field_3654 = walkSwing * 0.5f * walkInfluence;
        model.rightLeg.field_3654 = walkSwingOpposite * 0.5f * walkInfluence;
        model.leftArm.field_3654 = walkSwingOpposite * 0.5f * walkInfluence;
        model.rightArm.field_3654 = walkSwing * 0.5f * walkInfluence;

        // Idle arm posture
        model.rightArm.field_3654 -= 0.5f;
        model.rightArm.field_3674 -= 0.2f;

        // Extra right arm swing while walking
        model.rightArm.field_3654 += walkSwing * 0.15f * walkInfluence;
    }
}
