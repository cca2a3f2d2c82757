package net.minecraft;

/** Stand-in for Minecraft's class_4608 (OverlayTexture). */
public class class_4608 {
    public static final int field_21444 = 0 | 10 << 16;
}
