package net.minecraft;

/** Stand-in for Minecraft's class_5601 (EntityModelLayer). */
public record class_5601(class_2960 id, String name) {
}
