/*
 * Round-trips every setting through save() and load() on brainrotpet.json in the config folder. It
 * also checks that a deleted or a truncated file makes load() return the defaults instead of
 * throwing.
 */
package com.peldetec.pet.client.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class ModConfigTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("brainrotpet.json");

    private static void assertDefaults(ModConfig config) {
        assertTrue(config.companionVisible);
        assertEquals(ModConfig.FollowPosition.BEHIND, config.followPosition);
        assertEquals(2.0, config.followDistance);
        // Only the ordering is pinned, so teleportDistance may change as long as it stays above
        // followDistance.
        assertTrue(config.teleportDistance > config.followDistance);
        assertEquals(1.0, config.companionScale);
        assertTrue(config.showNameTag);
    }

    @Test
    void savedSettingsAreReadBackFromBrainrotpetJson() {
        // Every field is set away from its default, so any field that failed to save or load would
        // show up as a default.
        ModConfig config = new ModConfig();
        config.companionVisible = false;
        config.followPosition = ModConfig.FollowPosition.LEFT;
        config.followDistance = 3.5;
        config.teleportDistance = 20;
        config.companionScale = 0.5;
        config.showNameTag = false;
        config.save();

        ModConfig read = ModConfig.load();
        assertTrue(Files.exists(FILE));
        assertFalse(read.companionVisible);
        assertEquals(ModConfig.FollowPosition.LEFT, read.followPosition);
        assertEquals(3.5, read.followDistance);
        assertEquals(20, read.teleportDistance);
        assertEquals(0.5, read.companionScale);
        assertFalse(read.showNameTag);
    }

    @Test
    void aMissingOrMalformedFileGivesTheDefaults() throws IOException {
        Files.deleteIfExists(FILE);
        assertDefaults(ModConfig.load());
        Files.createDirectories(FILE.getParent());
        // Gson throws on this truncated JSON; load() catches the error and falls back to new
        // ModConfig().
        Files.writeString(FILE, "{\"companionVisible\": fal");
        assertDefaults(ModConfig.load());
    }
}
