/*
 * Lazily created singleton that owns the one CompanionMovement and advances it once per client
 * tick. While the player or world is missing it marks itself uninitialised. The next tick with
 * both present then snaps the companion onto the player, facing opposite the player's yaw.
 * Movement advances only while the config says the companion is visible.
 */
package com.peldetec.pet.client.companion;

import com.peldetec.pet.client.config.ModConfig;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class CompanionManager {
    private static CompanionManager instance;
    private final CompanionMovement movement = new CompanionMovement();
    private boolean initialized = false;

    public static CompanionManager getInstance() {
        if (instance == null) instance = new CompanionManager();
        return instance;
    }

    public CompanionMovement getMovement() {
        return movement;
    }

    public void tick(class_310 client) {
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;

        if (player == null || world == null) {
            initialized = false;
            return;
        }

        if (!initialized) {
            class_243 startPos = player.method_73189();
            movement.reset(startPos, player.method_36454() + 180f);
            initialized = true;
        }

        // While hidden the movement state freezes; on the next visible tick it teleports if the
        // player is now beyond teleportDistance.
        if (ModConfig.getInstance().companionVisible) {
            movement.tick(player, world);
        }
    }

    /**
     * Forces a re-snap onto the player on the next tick that has a player and world.
     */
    public void reset() {
        initialized = false;
    }
}
