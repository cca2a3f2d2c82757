package net.minecraft;

/** Stand-in for Minecraft's class_746 (ClientPlayerEntity): a position and a yaw, and the chat it is shown. */
public class class_746 {
    private class_243 pos;
    private float yaw;

    public class_746(double x, double y, double z, float yaw) {
        moveTo(x, y, z, yaw);
    }

    public void moveTo(double x, double y, double z, float yaw) {
        this.pos = new class_243(x, y, z);
        this.yaw = yaw;
    }

    public class_243 method_73189() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public float method_36454() {
        return yaw;
    }

    /**
     * Ignores overlay and prints both kinds as chat; the game shows overlay text above the hotbar
     * instead.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("chat: " + message.getString());
    }
}
