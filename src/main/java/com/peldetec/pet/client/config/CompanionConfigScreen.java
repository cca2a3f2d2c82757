/*
 * Settings screen with two stacked buttons. One cycles the follow position through every
 * FollowPosition value in order, saving the config and relabeling itself on each click. The other
 * returns to the screen this one was opened from, as Escape also does. A translucent fill is drawn
 * behind the widgets and the title is centered above them.
 */
package com.peldetec.pet.client.config;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class CompanionConfigScreen extends class_437 {
    /**
     * Screen restored by Done or Escape.
     */
    private final class_437 parent;

    public CompanionConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Peldetec Pet Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        ModConfig config = ModConfig.getInstance();
        int btnWidth = 200;
        int btnHeight = 20;
        // Centers the 200-wide column: on a 400-wide screen x is 100.
        int x = this.field_22789 / 2 - btnWidth / 2;
        int startY = 60;

        // Follow Position Button
        class_4185 posButton = class_4185.method_46430(getButtonText(config.followPosition), button -> {
            // Wraps past the last value back to the first: with N values, index N-1 goes to 0.
            int nextIdx = (config.followPosition.ordinal() + 1) % ModConfig.FollowPosition.values().length;
            config.followPosition = ModConfig.FollowPosition.values()[nextIdx];
            config.save();
            // The label is rebuilt from the config so it shows the value just saved.
            button.method_25355(getButtonText(config.followPosition));
        }).method_46434(x, startY, btnWidth, btnHeight).method_46431();
        this.method_37063(posButton);

        // Done Button
        class_4185 doneButton = class_4185.method_46430(class_2561.method_43470("Done"), button -> {
            // Switches screens only when the client reference is set.
            if (this.field_22787 != null) {
                this.field_22787.method_1507(this.parent);
            }
        }).method_46434(x, startY + 40, btnWidth, btnHeight).method_46431();
        this.method_37063(doneButton);
    }

    @Override
    public void method_25419() {
        // Escape, like "Done", returns to the screen this one was opened from.
        this.field_22787.method_1507(this.parent);
    }

    private class_2561 getButtonText(ModConfig.FollowPosition position) {
        return class_2561.method_43470("Position: " + position.getDisplayName());
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Fills the whole screen with ARGB 0x80101010, a half-transparent dark grey, and skips the
        // default background.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x80101010);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Widgets draw first, then the title is drawn centered at y 20 in opaque white so it sits
        // on top.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
    }
}
