/*
 * Opens the settings screen through the modmenu command and clicks its buttons. Position must
 * cycle FollowPosition in declaration order, wrapping from RIGHT back to BEHIND, and save at once.
 * The screen must draw the expected widgets, and Done must return to the screen it was opened
 * over.
 */
package com.peldetec.pet.client.config;

import static com.peldetec.pet.client.TestGame.GAME;
import static com.peldetec.pet.client.TestGame.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class CompanionConfigScreenTest {
    private final class_310 client = class_310.method_1551();

    @Test
    void modMenuOpensItOverTheCurrentScreenAndTheButtonsCycleSaveAndGoBack() {
        ModConfig config = start("leave");
        client.method_1507(null);
        GAME.run("modmenu");
        class_437 parent = client.screen;
        // The first modmenu call opens over no screen and the second opens over the first, so Done
        // has a non-null parent to return to.
        GAME.run("modmenu");
        class_437 screen = client.screen;
        assertInstanceOf(CompanionConfigScreen.class, screen);

        GAME.run("click Position");
        assertEquals(ModConfig.FollowPosition.FRONT, config.followPosition);
        // load() reads the file again, proving that the click saved and did not only change the
        // shared settings.
        assertEquals(ModConfig.FollowPosition.FRONT, ModConfig.load().followPosition);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 1);
        // The draw order is the dimmed background, both buttons, then the title.
        assertEquals(List.of("fill 0,0 to 427,240 #80101010", "button \"Position: Front\" at 113,60 size 200x20",
                "button \"Done\" at 113,100 size 200x20", "text \"Peldetec Pet Config\" centred at 213,20 #FFFFFFFF"),
                context.drawn);

        GAME.run("click Done");
        assertSame(parent, client.screen);
    }

    @Test
    void positionWrapsFromTheLastBackToTheFirst() {
        ModConfig config = start("leave");
        config.followPosition = ModConfig.FollowPosition.RIGHT;
        GAME.run("modmenu");
        GAME.run("click Position");
        assertEquals(ModConfig.FollowPosition.BEHIND, config.followPosition);
    }
}
