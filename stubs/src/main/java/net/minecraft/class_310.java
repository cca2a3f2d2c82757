package net.minecraft;

/** Stand-in for Minecraft's class_310 (MinecraftClient): the one client, its world, player and screen. */
public class class_310 {
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_757 field_1773 = new class_757();
    public final class_327 field_1772 = new class_327();
    public class_437 screen;
    private final class_9779 tickCounter = new class_9779();
    private final class_5599 entityModels = new class_5599();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_9779 method_61966() {
        return tickCounter;
    }

    public class_5599 method_31974() {
        return entityModels;
    }

    /**
     * Null leaves no screen open even when no world is loaded, where the game would open its title
     * screen instead.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, WIDTH, HEIGHT);
        }
    }
}
