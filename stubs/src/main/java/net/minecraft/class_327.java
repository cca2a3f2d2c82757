package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Stand-in for Minecraft's class_327 (TextRenderer): 6 pixels a character; keeps each text drawn in a frame. */
public class class_327 {
    public final List<Drawn> drawn = new ArrayList<>();

    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 consumers, class_6415 layerType, int backgroundColor, int light) {
        drawn.add(new Drawn(text, matrix.transformPosition(x, y, 0, new Vector3f())));
        return (int) x + method_1727(text);
    }

    /** A text and where it starts, relative to the camera. */
    public record Drawn(String text, Vector3f at) {
    }

    public enum class_6415 {
        field_33993 // NORMAL
    }
}
