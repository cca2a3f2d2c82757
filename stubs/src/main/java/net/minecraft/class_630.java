package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** Stand-in for Minecraft's class_630 (ModelPart): a posed part that sends its cuboids' faces as quads. */
public class class_630 {
    // Corner indices of a cuboid's six faces; bit 0 is x, bit 1 is y and bit 2 is z.
    private static final int[][] FACES = {{0, 2, 3, 1}, {4, 5, 7, 6}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 4, 6, 2}, {1, 3, 7, 5}};

    public float field_3654; // pitch
    public float field_3675; // yaw
    public float field_3674; // roll
    public float field_3656; // pivot y
    /**
     * Pivot x and z are fixed once baked, unlike the game's part, where all three pivot fields can
     * be changed.
     */
    private final float pivotX;
    private final float pivotZ;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 pivot) {
        this.cuboids = cuboids;
        this.children = children;
        this.pivotX = pivot.x();
        this.field_3656 = pivot.y();
        this.pivotZ = pivot.z();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * Light, overlay and colour are ignored and every part is drawn; the game sends those with
     * each vertex and skips parts whose visible flag is off.
     */
    public void method_22699(class_4587 matrices, class_4588 consumer, int light, int overlay, int color) {
        matrices.method_22903();
        matrices.method_46416(pivotX / 16, field_3656 / 16, pivotZ / 16);
        matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        Matrix4f matrix = matrices.method_23760().method_23761();
        for (float[] c : cuboids) {
            for (int[] face : FACES) {
                for (int corner : face) {
                    consumer.method_22918(matrix, (c[0] + (corner & 1) * c[3]) / 16,
                            (c[1] + (corner >> 1 & 1) * c[4]) / 16, (c[2] + (corner >> 2 & 1) * c[5]) / 16);
                }
            }
        }
        for (class_630 child : children.values()) {
            child.method_22699(matrices, consumer, light, overlay, color);
        }
        matrices.method_22909();
    }
}
