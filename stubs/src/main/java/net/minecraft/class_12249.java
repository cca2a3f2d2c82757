package net.minecraft;

/** Stand-in for Minecraft's class_12249 (RenderLayers): the entity layer for a texture. */
public class class_12249 {
    public static class_1921 method_75990(class_2960 texture) {
        return new class_1921(texture);
    }
}
