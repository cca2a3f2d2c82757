package net.minecraft;

/** Stand-in for Minecraft's class_9779 (RenderTickCounter): how far the frame lies between two ticks. */
public class class_9779 {
    public float tickProgress = 1.0f;

    public float method_60637(boolean ignoreFreeze) {
        return tickProgress;
    }
}
