package net.minecraft;

/** Stand-in for Minecraft's class_765 (LightmapTextureManager): packs block and sky light. */
public class class_765 {
    public static int method_23687(int block, int sky) {
        return block << 4 | sky << 20;
    }
}
