package net.minecraft;

/** Stand-in for Minecraft's class_265 (VoxelShape): a box from the block's floor up to its top. */
public class class_265 {
    private final double top;

    public class_265(double top) {
        this.top = top;
    }

    public boolean method_1110() {
        return top == 0;
    }

    public double method_1105(class_2350.class_2351 axis) {
        return top;
    }
}
