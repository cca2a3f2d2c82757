package net.minecraft;

/** Stand-in for Minecraft's class_1944 (LightType). */
public enum class_1944 {
    field_9284, // SKY
    field_9282 // BLOCK
}
