package net.minecraft;

/** Stand-in for Minecraft's class_2350 (Direction), holding its class_2351 (Axis). */
public class class_2350 {
    public enum class_2351 {
        field_11052 // Y
    }
}
