/*
 * Loads the mod through the shared TestGame and checks what it sets up and how its toggle key
 * behaves. Loading must register one key binding (code 71), the companion model layer, one
 * end-of-tick listener, one after-entities render listener and the Mod Menu entrypoint. Pressing
 * the key flips companionVisible, writes it to brainrotpet.json and, with a player in a world,
 * prints a chat line. Each test begins with start(...), which resets the settings and leaves any
 * world, so no test depends on another's state.
 */
package com.peldetec.pet.client;

import static com.peldetec.pet.client.TestGame.GAME;
import static com.peldetec.pet.client.TestGame.output;
import static com.peldetec.pet.client.TestGame.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import com.google.gson.JsonParser;
import com.peldetec.pet.client.config.ModConfig;
import com.peldetec.pet.client.config.ModMenuIntegration;
import com.peldetec.pet.client.rendering.CompanionRenderer;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class PeldetecPetClientTest {

    /**
     * Reads the flag back from the file on disk rather than from the shared ModConfig, so it
     * proves that save() ran and not only that the in-memory flag changed.
     */
    private static boolean savedVisible() throws IOException {
        String saved = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("brainrotpet.json"));
        return JsonParser.parseString(saved).getAsJsonObject().get("companionVisible").getAsBoolean();
    }

    /** Presses G that many times, runs one tick and returns what the player reads. */
    private static String pressToggle(int presses) {
        return output(() -> {
            for (int i = 0; i < presses; i++) {
                GAME.press(71);
            }
            // The presses come before a single tick; the last test shows that two presses before
            // one tick still count as two toggles.
            GAME.tick(1);
        });
    }

    @Test
    void loadingFromFabricModJsonRegistersTheLayerKeyAndHandlers() {
        start("leave");
        // The list must hold exactly one binding, so any second registration fails here.
        assertEquals(List.of(71), KeyBindingHelper.BINDINGS.stream().map(key -> key.code).toList());
        assertNotNull(class_310.method_1551().method_31974().method_32072(CompanionRenderer.COMPANION_LAYER));
        // These counts are exact, so a listener registered twice fails the test.
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        assertEquals(1, WorldRenderEvents.AFTER_ENTITIES.listeners().size());
        assertInstanceOf(ModMenuIntegration.class,
                FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0));
    }

    @Test
    void toggleKeyHidesAndShowsWithATranslatedChatLineAndSaves() throws IOException {
        ModConfig config = start("join 0 64 0 0");
        // start() sets companionVisible to true, so the first press hides.
        assertEquals("chat: Peldetec Pet is now hidden", pressToggle(1));
        assertFalse(config.companionVisible);
        assertFalse(savedVisible());
        assertEquals("chat: Peldetec Pet is now shown", pressToggle(1));
        assertTrue(config.companionVisible);
        assertTrue(savedVisible());
    }

    @Test
    void toggleWithoutAPlayerSavesSilentlyAndTwoPressesInOneTickToggleTwice() throws IOException {
        ModConfig config = start("leave");
        // With no world joined the toggle still flips and saves the setting, but it prints
        // nothing.
        assertEquals("", pressToggle(1));
        assertFalse(config.companionVisible);
        assertFalse(savedVisible());

        GAME.run("join 0 64 0 0");
        // The two presses go shown and then hidden within one tick, each with its own chat line;
        // the carriage returns are stripped so the expected text also matches Windows line
        // endings.
        assertEquals("chat: Peldetec Pet is now shown\nchat: Peldetec Pet is now hidden", pressToggle(2).replace("\r", ""));
        assertFalse(config.companionVisible);
    }
}
