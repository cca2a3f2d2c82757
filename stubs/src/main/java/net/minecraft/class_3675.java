package net.minecraft;

/** Stand-in for Minecraft's class_3675 (InputUtil), holding its class_307 (InputUtil.Type). */
public class class_3675 {
    public enum class_307 {
        field_1668 // KEYSYM
    }
}
