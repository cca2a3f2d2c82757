package net.minecraft;

/** Stand-in for Minecraft's class_3532 (MathHelper). */
public class class_3532 {
    /**
     * Exact Math.sin and Math.cos here; the game reads a lookup table, so its values differ
     * slightly.
     */
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float method_15363(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
