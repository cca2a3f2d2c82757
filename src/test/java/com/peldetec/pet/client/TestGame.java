package com.peldetec.pet.client;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import com.peldetec.pet.client.companion.CompanionManager;
import com.peldetec.pet.client.companion.CompanionMovement;
import com.peldetec.pet.client.config.ModConfig;

import net.minecraft.class_4597;
import net.minecraft.client.main.Main;

import org.joml.Vector3f;

/**
 * The one stand-in game client of the test run: like the game, it loads the mod once from
 * fabric.mod.json, and the tests drive it as a player does.
 */
public final class TestGame {
    public static final Main GAME = new Main();

    private TestGame() {
    }

    /** Restores the default settings, leaves any world and runs the given command (a join). */
    public static ModConfig start(String command) {
        ModConfig config = ModConfig.getInstance();
        config.companionVisible = true;
        config.followPosition = ModConfig.FollowPosition.BEHIND;
        config.followDistance = 2.0;
        config.teleportDistance = 16.0;
        config.companionScale = 1.0;
        config.showNameTag = true;
        GAME.run("leave");
        GAME.tick(1);
        GAME.run(command);
        return config;
    }

    public static CompanionMovement movement() {
        return CompanionManager.getInstance().getMovement();
    }

    /** Every vertex sent in a frame, relative to the camera. */
    public static List<Vector3f> vertices(class_4597 consumers) {
        return consumers.consumers.values().stream().flatMap(consumer -> consumer.vertices.stream()).toList();
    }

    /** What the action prints, as the player reads it. */
    public static String output(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return printed.toString().strip();
    }
}
