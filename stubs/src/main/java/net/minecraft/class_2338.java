package net.minecraft;

/** Stand-in for Minecraft's class_2338 (BlockPos), with class_2339 (BlockPos.Mutable). */
public class class_2338 {
    /**
     * These are public, writable fields; Minecraft's BlockPos keeps its coordinates private behind
     * getters.
     */
    public int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339 method_10102(double x, double y, double z) {
            this.x = (int) Math.floor(x);
            this.y = (int) Math.floor(y);
            this.z = (int) Math.floor(z);
            return this;
        }
    }
}
