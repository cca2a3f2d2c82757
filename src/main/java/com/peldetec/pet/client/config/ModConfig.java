package com.peldetec.pet.client.config;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as JSON in brainrotpet.json in the loader's config folder.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance;

    public boolean companionVisible = true;
    public FollowPosition followPosition = FollowPosition.BEHIND;
    public double followDistance = 2.0;
    // Well beyond the follow distance, so only a real gap makes the companion snap back.
    public double teleportDistance = 16.0;
    public double companionScale = 1.0;
    public boolean showNameTag = true;

    /**
     * Loads the settings on the first call and shares them from then on.
     */
    public static ModConfig getInstance() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static Path getFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("brainrotpet.json");
    }

    /**
     * A missing or unreadable file gives the defaults; fields the file leaves out keep theirs.
     */
    static ModConfig load() {
        try (Reader reader = Files.newBufferedReader(getFile())) {
            ModConfig config = GSON.fromJson(reader, ModConfig.class);
            if (config != null) {
                return config;
            }
        } catch (Exception e) {
            System.err.println("[PeldetecPet] No readable config, using defaults: " + e);
        }
        return new ModConfig();
    }

    public void save() {
        Path file = getFile();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(this));
        } catch (Exception e) {
            System.err.println("[PeldetecPet] Failed to save config!");
            e.printStackTrace();
        }
    }

    /**
     * Where the companion stands relative to the player, in the order the settings button cycles.
     */
    public enum FollowPosition {
        BEHIND("Behind"),
        FRONT("Front"),
        LEFT("Left"),
        RIGHT("Right");

        private final String displayName;

        FollowPosition(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
