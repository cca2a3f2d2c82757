package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_332 (DrawContext): records what is drawn, a line each, for the game client to print. */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
    }

    /** Colours are ARGB, as in the game: text whose alpha is 0 is not drawn. */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        if (color >>> 24 != 0) {
            drawn.add(String.format("text \"%s\" centred at %d,%d #%08X", text.getString(), centerX, y, color));
        }
    }
}
