package net.minecraft;

/** Stand-in for Minecraft's class_2680 (BlockState): a full block, a bottom slab or air. */
public class class_2680 {
    public static final class_2680 FULL = new class_2680(1.0);
    public static final class_2680 SLAB = new class_2680(0.5);
    public static final class_2680 AIR = new class_2680(0.0);

    private final double top;

    private class_2680(double top) {
        this.top = top;
    }

    public boolean method_51366() {
        return top > 0;
    }

    public class_265 method_26220(class_638 world, class_2338 pos) {
        return new class_265(top);
    }
}
