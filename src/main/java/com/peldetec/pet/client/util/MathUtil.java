package com.peldetec.pet.client.util;

/**
 * Angle helpers shared by the companion's movement and rendering.
 */
public class MathUtil {

    /**
     * Interpolates between two angles in degrees the shorter way round. From 170 toward -170 the
     * difference is taken as 20, so the result passes 180, not 0.
     */
    public static float lerpAngle(float delta, float start, float end) {
        float difference = ((end - start) % 360f + 540f) % 360f - 180f;
        return start + delta * difference;
    }
}
