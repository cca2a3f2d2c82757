/*
 * Renders frames and checks the vertices sent to the frame's consumers. It checks the OBJ mesh's
 * vertex count, its height scaled by companionScale, and its centre at the companion's position
 * interpolated between ticks. It also checks the name tag's text and height, and that nothing is
 * drawn while hidden or outside a world. The last test clears objModel by reflection to force
 * drawing with the baked CompanionModel.
 */
package com.peldetec.pet.client.rendering;

import static com.peldetec.pet.client.TestGame.GAME;
import static com.peldetec.pet.client.TestGame.movement;
import static com.peldetec.pet.client.TestGame.start;
import static com.peldetec.pet.client.TestGame.vertices;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import com.peldetec.pet.client.config.ModConfig;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class CompanionRendererTest {
    // The placeholder sakur.obj: six boxes of twelve triangles, each sent as four vertices.
    private static final int OBJ_VERTICES = 6 * 12 * 4;
    private final List<class_327.Drawn> texts = class_310.method_1551().field_1772.drawn;

    @Test
    void drawsTheScaledMeshWhereTheCompanionStandsWithItsNameTagAbove() {
        ModConfig config = start("join 0 64 0 0");
        config.companionScale = 2.0;
        GAME.tick(2);
        List<Vector3f> drawn = vertices(GAME.frame(0.5f));
        // Camera-relative: the camera is at the player's eyes, 1.62 above y 64.
        double z = (movement().getPrevPosition().field_1350 + movement().getPosition().field_1350) / 2;
        float maxY = (float) drawn.stream().mapToDouble(v -> v.y).max().orElseThrow();
        // The head's top face is centred over the spot where the companion stands.
        List<Vector3f> top = drawn.stream().filter(v -> Math.abs(v.y - maxY) < 1e-4).toList();
        double minZ = top.stream().mapToDouble(v -> v.z).min().orElseThrow();
        double maxZ = top.stream().mapToDouble(v -> v.z).max().orElseThrow();
        assertEquals(OBJ_VERTICES, drawn.size());
        // The head's top, 1.9 up the mesh, stands above the ground at y 64 (the swinging legs may dip).
        assertEquals(-1.62f + 1.9f * 2.0f * 1.16f, maxY, 1e-4);
        assertEquals(z, (minZ + maxZ) / 2, 1e-4);
        assertEquals(1, texts.size());
        assertEquals("Peldetec Pet", texts.get(0).text());
        // The tag is drawn 3 above the ground, shown relative to the camera at eye height.
        assertEquals(3 - 1.62f, texts.get(0).at().y, 1e-4);
    }

    @Test
    void drawsNothingWhileHiddenOrWithoutAWorldAndNoTagWhenItIsOff() {
        ModConfig config = start("join 0 64 0 0");
        GAME.tick(1);
        config.showNameTag = false;
        // With the tag off the full mesh is still sent, but no text.
        assertEquals(OBJ_VERTICES, vertices(GAME.frame(1)).size());
        assertTrue(texts.isEmpty());
        config.companionVisible = false;
        assertTrue(vertices(GAME.frame(1)).isEmpty());
        config.companionVisible = true;
        GAME.run("leave");
        // With the companion visible again, leaving the world alone is enough to draw nothing.
        assertTrue(vertices(GAME.frame(1)).isEmpty());
    }

    @Test
    void drawsTheBakedModelWhenNoObjMeshIsLoaded() throws ReflectiveOperationException {
        start("join 0 64 0 0");
        GAME.tick(1);
        CompanionRenderer renderer = new CompanionRenderer();
        renderer.initialize(class_310.method_1551().method_31974());
        Field objModel = CompanionRenderer.class.getDeclaredField("objModel");
        objModel.setAccessible(true);
        // Clearing the private mesh on a freshly initialized renderer makes render fall back to
        // the baked CompanionModel.
        objModel.set(renderer, null);
        // A separate consumer provider, outside any game frame, collects only what this one render
        // call sends.
        class_4597 consumers = new class_4597();
        renderer.render(new class_4587(), consumers, 1);
        // CompanionModel builds 200 cuboids, each sent as six quads.
        assertEquals(200 * 6 * 4, vertices(consumers).size());
    }
}
