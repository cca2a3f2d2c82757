/*
 * Parses small OBJ texts straight into ObjModel and counts or compares the vertices sent to a
 * consumer. Both o and g start named groups, and a repeated name adds to its group. Faces are read
 * with or without uv and normal indices, and a quad is split into two triangles. A malformed line
 * ends parsing, and normalize rescales the mesh around its base.
 */
package com.peldetec.pet.client.rendering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ObjModelTest {

    /** Draws one group of the mesh, or all of them for a null name, and returns the vertices sent. */
    private static List<Vector3f> draw(String obj, boolean normalize, String group) {
        ObjModel model = new ObjModel(new ByteArrayInputStream(obj.getBytes(StandardCharsets.UTF_8)), normalize);
        class_4588 consumer = new class_4588();
        if (group == null) {
            model.renderAll(new class_4587(), consumer, 0, 0, -1);
        } else {
            model.renderGroup(group, new class_4587(), consumer, 0, 0, -1);
        }
        return consumer.vertices;
    }

    @Test
    void readsNamedGroupsAndDrawsOneOrAll() {
        String obj = "# two parts\no Body\nv 0 0 0\nv 1 0 0\nv 1 1 0\nv 0 1 0\nvt 0 0\nvt 1 1\nvn 0 0 1\n"
                + "f 1/1/1 2/2/1 3/2/1 4/1/1\ng Arm\nv 0 0 1\nf 1/1 2/2 5/1\n";
        // Body's one quad becomes two triangles of four vertices each, 8. Arm's triangle uses
        // vertex 5, so numbering runs across groups.
        assertEquals(8, draw(obj, false, "Body").size());
        assertEquals(4, draw(obj, false, "Arm").size());
        assertEquals(12, draw(obj, false, null).size());
        // An unknown group draws nothing rather than throwing.
        assertTrue(draw(obj, false, "Leg").isEmpty());
    }

    @Test
    void splitsAQuadAlongItsFirstDiagonalAndSendsEachTriangleReversedAsFourVertices() {
        // Y is flipped around 2, so vertex (1, 1) is sent at (1, 1) and (0, 0) at (0, 2).
        List<Vector3f> sent = draw("v 0 0 0\nv 1 0 0\nv 1 1 0\nv 0 1 0\nf 1 2 3 4\n", false, null);
        // Triangles 1-2-3 and 1-3-4 are sent as 3, 2, 1 and 4, 3, 1, each followed by a repeat of
        // its last vertex.
        assertEquals(List.of(new Vector3f(1, 1, 0), new Vector3f(1, 2, 0), new Vector3f(0, 2, 0), new Vector3f(0, 2, 0),
                new Vector3f(0, 1, 0), new Vector3f(1, 1, 0), new Vector3f(0, 2, 0), new Vector3f(0, 2, 0)), sent);
    }

    @Test
    void appendsToARepeatedGroupAndReadsFacesWithoutUvs() {
        String obj = "v 0 0 0\nv 1 0 0\nv 0 1 0\nvn 0 0 1\ng A\nf 1//1 2//1 3//1\ng B\nf 1 2 3\ng A\nf 3 2 1\n";
        // A keeps both of its triangles even though B comes between them, and faces written as
        // 1//1, with no uv, still parse.
        assertEquals(8, draw(obj, false, "A").size());
        assertEquals(4, draw(obj, false, "B").size());
    }

    @Test
    void stopsAtAMalformedLineAndKeepsWhatWasRead() {
        // Parsing stops at "v oops", so the later face is dropped and only the first triangle's
        // four vertices remain.
        assertEquals(4, draw("v 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 3\nv oops 0 0\nf 3 2 1\n", false, null).size());
    }

    @Test
    void normalisesToTwoAndAHalfTallCentredOnItsBase() {
        List<Vector3f> sent = draw("v 2 -1 0\nv 4 -1 2\nv 3 4 1\nf 1 2 3\n", true, null);
        // A height of 5 is scaled to 2.5, a factor of 0.5, and x and z are centred on 3 and 1
        // while y starts at the base -1. So (3, 4, 1) becomes (0, 2.5, 0), sent at y 2 - 2.5 =
        // -0.5 after the flip.
        assertEquals(List.of(new Vector3f(0, -0.5f, 0), new Vector3f(0.5f, 2, 0.5f), new Vector3f(-0.5f, 2, -0.5f),
                new Vector3f(-0.5f, 2, -0.5f)), sent);
    }
}
