package net.minecraft;

/** Stand-in for Minecraft's class_1921 (RenderLayer): named by the texture it draws with. */
public record class_1921(class_2960 texture) {
}
