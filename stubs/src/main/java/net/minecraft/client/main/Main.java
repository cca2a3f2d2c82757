package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.joml.Vector3f;

/**
 * Stand-in for Minecraft's game client (net.minecraft.client.main.Main). It loads the mods through
 * their fabric.mod.json as Fabric Loader does, then reads typed commands from standard input, one a
 * line, and prints what a player would see. It draws nothing itself: a frame prints the vertices
 * and texts that the mods sent.
 */
public class Main {
    private static final String HELP = "commands: join X Y Z YAW | leave | move X Y Z YAW | block X Y Z full|slab|air"
            + " | key CODE | tick [N] | frame [DELTA] | modmenu | click LABEL | quit";

    private final class_310 client = class_310.method_1551();
    private final List<ModMenuApi> modMenus;

    public Main() {
        FabricLoader loader = FabricLoader.getInstance();
        // Only client entrypoints run here; in the game Fabric Loader first runs each mod's main
        // entrypoints, then these.
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        modMenus = loader.getEntrypoints("modmenu", ModMenuApi.class);
        System.out.println("loaded mods " + loader.getModIds());
        for (class_304 key : KeyBindingHelper.BINDINGS) {
            System.out.println("key \"" + class_2561.method_43471(key.translationKey).getString() + "\" (code " + key.code
                    + ") in \"" + class_2561.method_43471(key.category.translationKey()).getString() + "\"");
        }
    }

    public static void main(String[] args) throws IOException {
        Main game = new Main();
        System.out.println(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            game.run(line);
        }
    }

    /** Runs one typed command. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "" -> { }
                case "join" -> {
                    class_746 player = new class_746(0, 0, 0, 0);
                    moveTo(player, words);
                    client.field_1687 = new class_638();
                    client.field_1724 = player;
                }
                case "leave" -> {
                    client.field_1687 = null;
                    client.field_1724 = null;
                }
                case "move" -> moveTo(player(), words);
                case "block" -> {
                    class_2680 state = switch (words[4]) {
                        case "full" -> class_2680.FULL;
                        case "slab" -> class_2680.SLAB;
                        case "air" -> class_2680.AIR;
                        default -> throw new IllegalArgumentException("a block is full, slab or air");
                    };
                    world().setBlock(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), state);
                }
                case "key" -> press(Integer.parseInt(words[1]));
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "frame" -> printFrame(frame(words.length > 1 ? Float.parseFloat(words[1]) : 1.0f));
                case "modmenu" -> {
                    // Mod Menu lets the player pick one mod from its list; here every factory's
                    // screen opens in turn, each given the one before it as its parent, and the
                    // last stays open.
                    for (ModMenuApi modMenu : modMenus) {
                        client.method_1507(modMenu.getModConfigScreenFactory().create(client.screen));
                    }
                    printScreen();
                }
                case "click" -> {
                    click(line.trim().substring(6).trim());
                    printScreen();
                }
                default -> System.out.println("unknown command: " + words[0] + "; " + HELP);
            }
        } catch (IllegalArgumentException | IllegalStateException | IndexOutOfBoundsException e) {
            System.out.println("error: " + line.trim() + ": " + e.getMessage());
        }
    }

    private static void moveTo(class_746 player, String[] words) {
        player.moveTo(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                Float.parseFloat(words[4]));
    }

    private class_746 player() {
        if (client.field_1724 == null) {
            throw new IllegalStateException("no player: join a world first");
        }
        return client.field_1724;
    }

    private class_638 world() {
        if (client.field_1687 == null) {
            throw new IllegalStateException("no world: join one first");
        }
        return client.field_1687;
    }

    /** Presses a key: Escape (256) closes the open screen, and the game then prints the one under it. */
    public void press(int code) {
        if (code == 256 && client.screen != null) {
            client.screen.method_25419();
            printScreen();
            return;
        }
        for (class_304 key : KeyBindingHelper.BINDINGS) {
            if (key.code == code) {
                key.press();
            }
        }
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            // A tick here only fires the end-of-tick listeners; the game ticks the world and
            // player between its start and end events, twenty times a second.
            for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) {
                listener.onEndTick(client);
            }
        }
    }

    /** Draws one world frame with the camera at the player's eyes and returns what was sent. */
    public class_4597 frame(float tickDelta) {
        // The progress between ticks is typed in; the game derives it from the time since the last
        // tick.
        client.method_61966().tickProgress = tickDelta;
        if (client.field_1724 != null) {
            class_243 pos = client.field_1724.method_73189();
            client.field_1773.method_19418().update(new class_243(pos.field_1352, pos.field_1351 + 1.62, pos.field_1350),
                    client.field_1724.method_36454());
        }
        client.field_1772.drawn.clear();
        class_4597 consumers = new class_4597();
        for (WorldRenderEvents.AfterEntities listener : WorldRenderEvents.AFTER_ENTITIES.listeners()) {
            listener.afterEntities(new WorldRenderContext(new class_4587(), consumers));
        }
        return consumers;
    }

    /** Prints the vertex count and bounds in world coordinates, then each text with its world position. */
    private void printFrame(class_4597 consumers) {
        class_243 camera = client.field_1773.method_19418().method_71156();
        Vector3f offset = new Vector3f((float) camera.field_1352, (float) camera.field_1351, (float) camera.field_1350);
        Vector3f min = new Vector3f(Float.POSITIVE_INFINITY), max = new Vector3f(Float.NEGATIVE_INFINITY);
        int count = 0;
        for (class_4588 consumer : consumers.consumers.values()) {
            for (Vector3f vertex : consumer.vertices) {
                Vector3f world = vertex.add(offset, new Vector3f());
                min.min(world);
                max.max(world);
                count++;
            }
        }
        if (count == 0) {
            System.out.println("frame: nothing drawn");
        } else {
            System.out.printf("frame: %d vertices, x %.2f..%.2f, y %.2f..%.2f, z %.2f..%.2f%n", count,
                    min.x, max.x, min.y, max.y, min.z, max.z);
        }
        for (class_327.Drawn text : client.field_1772.drawn) {
            Vector3f at = text.at().add(offset, new Vector3f());
            System.out.printf("text \"%s\" starts at %.2f, %.2f, %.2f%n", text.text(), at.x, at.y, at.z);
        }
    }

    private void click(String label) {
        if (client.screen == null) {
            throw new IllegalStateException("no screen is open");
        }
        for (class_4185 button : client.screen.children()) {
            if (button.getMessage().getString().startsWith(label)) {
                button.press();
                return;
            }
        }
        throw new IllegalArgumentException("no button starts with \"" + label + "\"");
    }

    private void printScreen() {
        if (client.screen == null) {
            System.out.println("screen: none");
            return;
        }
        class_332 context = new class_332();
        client.screen.method_25394(context, 0, 0, 1.0f);
        System.out.println("screen:");
        context.drawn.forEach(drawn -> System.out.println("  " + drawn));
    }
}
