package net.minecraft;

/** Stand-in for Minecraft's class_5607 (TexturedModelData): model data with its texture size. */
public class class_5607 {
    private final class_5609 data;

    private class_5607(class_5609 data) {
        this.data = data;
    }

    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data);
    }

    class_630 bake() {
        return data.method_32111().bake();
    }
}
