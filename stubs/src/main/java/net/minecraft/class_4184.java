package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's class_4184 (Camera): a position and a level rotation by yaw. */
public class class_4184 {
    private class_243 pos = class_243.field_1353;
    private final Quaternionf rotation = new Quaternionf();

    public void update(class_243 pos, float yaw) {
        this.pos = pos;
        rotation.rotationY((float) Math.toRadians(180 - yaw));
    }

    public class_243 method_71156() {
        return pos;
    }

    public Quaternionf method_23767() {
        return rotation;
    }
}
