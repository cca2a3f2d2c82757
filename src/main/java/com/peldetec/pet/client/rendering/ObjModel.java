package com.peldetec.pet.client.rendering;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

/**
 * Lightweight Wavefront .obj loader and renderer.
 * <p>
 * Parses .obj files, splitting quads into two triangles and grouping faces
 * by "o" or "g" tags. Groups can be rendered individually.
 */
public class ObjModel {

    // OBJ vertex
    public static class Vertex {
        public final float x, y, z;

        public Vertex(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    // OBJ texture UV coordinate
    public static class UV {
        public final float u, v;

        public UV(float u, float v) {
            this.u = u;
            this.v = v;
        }
    }

    // OBJ normal vector
    public static class Normal {
        public final float x, y, z;

        public Normal(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    // A single vertex reference in a face (v/vt/vn index)
    public static class FaceVertex {
        public final int vIdx; // Index into vertices (0-based)
        /**
         * -1 in uvIdx or normalIdx means the face left that index out, and sendVertex substitutes
         * a default.
         */
        public final int uvIdx; // Index into UVs (0-based)
        public final int normalIdx; // Index into normals (0-based)

        public FaceVertex(int vIdx, int uvIdx, int normalIdx) {
            this.vIdx = vIdx;
            this.uvIdx = uvIdx;
            this.normalIdx = normalIdx;
        }
    }

    // A triangular or quad face
    public static class Face {
        /**
         * After parsing this holds 3 vertices, except for faces of other sizes than 4, which are
         * kept whole. renderGroup draws only faces of 3 or 4 vertices.
         */
        public final List<FaceVertex> vertices;

        public Face(List<FaceVertex> vertices) {
            this.vertices = vertices;
        }
    }

    // A group (or object) of faces within the .obj file
    public static class Group {
        public final String name;
        public final List<Face> faces = new ArrayList<>();

        public Group(String name) {
            this.name = name;
        }
    }

    private final List<Vertex> vertices = new ArrayList<>();
    private final List<UV> uvs = new ArrayList<>();
    private final List<Normal> normals = new ArrayList<>();
    /**
     * A repeated o or g name appends to the existing group instead of replacing it.
     */
    private final Map<String, Group> groups = new HashMap<>();

    // Normalization parameters
    private final boolean normalize;
    /**
     * These are set only when normalize is true. The defaults leave coordinates unchanged apart
     * from the Y flip in sendVertex.
     */
    private float centerX = 0.0f;
    private float centerZ = 0.0f;
    private float minY = 0.0f;
    private float scale = 1.0f;

    /**
     * Default constructor loads model raw (no normalization).
     */
    public ObjModel(InputStream in) {
        this(in, false);
    }

    /**
     * Loads model from InputStream.
     *
     * @param in         The input stream of the .obj model file
     * @param normalize  If true, scales the model to 2.5 height and centers it at bottom-center.
     */
    public ObjModel(InputStream in, boolean normalize) {
        this.normalize = normalize;
        // A malformed line ends parsing at that line. The exception is printed, and the vertices,
        // groups and faces read so far stay usable.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            Group currentGroup = null;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue; // Comment or empty line
                }

                String[] parts = line.split("\\s+");
                if (parts[0].equals("o") || parts[0].equals("g")) {
                    // New group or object
                    String name = parts.length > 1 ? parts[1] : "default";
                    currentGroup = groups.computeIfAbsent(name, Group::new);
                } else if (parts[0].equals("v")) {
                    // Vertex position
                    vertices.add(new Vertex(
                            Float.parseFloat(parts[1]),
                            Float.parseFloat(parts[2]),
                            Float.parseFloat(parts[3])));
                } else if (parts[0].equals("vt")) {
                    // Vertex UV texture coordinates
                    uvs.add(new UV(
                            Float.parseFloat(parts[1]),
                            Float.parseFloat(parts[2])));
                } else if (parts[0].equals("vn")) {
                    // Vertex Normals
                    normals.add(new Normal(
                            Float.parseFloat(parts[1]),
                            Float.parseFloat(parts[2]),
                            Float.parseFloat(parts[3])));
                } else if (parts[0].equals("f")) {
                    // Face definition
                    if (currentGroup == null) {
                        currentGroup = groups.computeIfAbsent("default", Group::new);
                    }

                    List<FaceVertex> faceVerts = new ArrayList<>();
                    for (int i = 1; i < parts.length; i++) {
                        String[] indices = parts[i].split("/");
                        // Index 1 becomes 0.
                        int vIdx = Integer.parseInt(indices[0]) - 1; // OBJ is 1-based

                        int uvIdx = -1;
                        // An empty middle field, as in "3//5", leaves uvIdx at -1.
                        if (indices.length > 1 && !indices[1].isEmpty()) {
                            uvIdx = Integer.parseInt(indices[1]) - 1;
                        }

                        int normalIdx = -1;
                        if (indices.length > 2 && !indices[2].isEmpty()) {
                            normalIdx = Integer.parseInt(indices[2]) - 1;
                        }
                        faceVerts.add(new FaceVertex(vIdx, uvIdx, normalIdx));
                    }

                    // Split quads into two triangles
                    if (faceVerts.size() == 4) {
                        // The split runs along the 0-2 diagonal, keeping the original winding.
                        // Quad 0,1,2,3 becomes triangles 0,1,2 and 0,2,3.
                        currentGroup.faces
                                .add(new Face(Arrays.asList(faceVerts.get(0), faceVerts.get(1), faceVerts.get(2))));
                        currentGroup.faces
                                .add(new Face(Arrays.asList(faceVerts.get(0), faceVerts.get(2), faceVerts.get(3))));
                    } else {
                        // Keep triangle or simple polygon
                        currentGroup.faces.add(new Face(faceVerts));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (normalize) {
            // Calculate bounding box to normalize and scale coordinates
            float minX = Float.POSITIVE_INFINITY, maxX = Float.NEGATIVE_INFINITY;
            float minY = Float.POSITIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY;
            float minZ = Float.POSITIVE_INFINITY, maxZ = Float.NEGATIVE_INFINITY;

            for (Vertex v : vertices) {
                if (v.x < minX)
                    minX = v.x;
                if (v.x > maxX)
                    maxX = v.x;
                if (v.y < minY)
                    minY = v.y;
                if (v.y > maxY)
                    maxY = v.y;
                if (v.z < minZ)
                    minZ = v.z;
                if (v.z > maxZ)
                    maxZ = v.z;
            }

            this.minY = minY;
            this.centerX = (minX + maxX) / 2.0f;
            this.centerZ = (minZ + maxZ) / 2.0f;
            float sizeY = maxY - minY;
            // A flat model, with every vertex at one height, keeps scale 1. Otherwise y from -1 to
            // 4 gives sizeY 5 and scale 0.5.
            if (sizeY > 0) {
                // Scale the model to 2.5 units tall
                this.scale = 2.5f / sizeY;
            }
        }
    }

    /**
     * Renders all vertices that belong to a given named group.
     */
    public void renderGroup(String groupName, class_4587 matrices,
            class_4588 consumer, int light, int overlay, int color) {
        Group group = groups.get(groupName);
        if (group != null) {
            renderGroup(group, matrices, consumer, light, overlay, color);
        }
    }

    /**
     * Renders all components of the model.
     */
    public void renderAll(class_4587 matrices, class_4588 consumer,
            int light, int overlay, int color) {
        for (Group group : groups.values()) {
            renderGroup(group, matrices, consumer, light, overlay, color);
        }
    }

    private void renderGroup(Group group, class_4587 matrices,
            class_4588 consumer, int light, int overlay, int color) {
        Matrix4f modelMatrix = matrices.method_23760().method_23761();

        // Color is ARGB. 0x80FF0000 gives r 1, g 0, b 0 and a about 0.5.
        float r = ((color >> 16) & 0xFF) / 255.0f;
        float g = ((color >> 8) & 0xFF) / 255.0f;
        float b = (color & 0xFF) / 255.0f;
        float a = ((color >> 24) & 0xFF) / 255.0f;

        // 0 is treated like -1, full white and opaque, so a caller passing no color still sees the
        // model.
        if (color == 0xFFFFFFFF || color == 0) {
            a = 1.0f;
            b = 1.0f;
            g = 1.0f;
            r = 1.0f;
        }

        // Both packed ints carry U in the low 16 bits and V in the high 16. 0x00300050 gives U 80
        // and V 48.
        int overlayU = overlay & 0xFFFF;
        int overlayV = (overlay >> 16) & 0xFFFF;

        int lightU = light & 0xFFFF;
        int lightV = (light >> 16) & 0xFFFF;

        for (Face face : group.faces) {
            int size = face.vertices.size();
            // Only faces of 3 or 4 vertices are emitted, each as exactly four vertices. Other
            // sizes draw nothing.
            if (size == 3) {
                // Triangle: reversed winding, last vertex repeated to fill a quad
                sendVertex(face.vertices.get(2), modelMatrix, consumer, r, g, b, a, overlayU, overlayV, lightU, lightV);
                sendVertex(face.vertices.get(1), modelMatrix, consumer, r, g, b, a, overlayU, overlayV, lightU, lightV);
                sendVertex(face.vertices.get(0), modelMatrix, consumer, r, g, b, a, overlayU, overlayV, lightU, lightV);
                sendVertex(face.vertices.get(0), modelMatrix, consumer, r, g, b, a, overlayU, overlayV, lightU, lightV);
            } else if (size == 4) {
                // Quad: reversed winding
                sendVertex(face.vertices.get(3), modelMatrix, consumer, r, g, b, a, overlayU, overlayV, lightU, lightV);
                sendVertex(face.vertices.get(2), modelMatrix, consumer, r, g, b, a, overlayU, overlayV, lightU, lightV);
                sendVertex(face.vertices.get(1), modelMatrix, consumer, r, g, b, a, overlayU, overlayV, lightU, lightV);
                sendVertex(face.vertices.get(0), modelMatrix, consumer, r, g, b, a, overlayU, overlayV, lightU, lightV);
            }
        }
    }

    private void sendVertex(FaceVertex fv, Matrix4f modelMatrix, class_4588 consumer,
            float r, float g, float b, float a, int overlayU, int overlayV, int lightU, int lightV) {
        // An out-of-range index throws here and ends the whole render call.
        Vertex v = vertices.get(fv.vIdx);
        // A missing UV becomes (0, 0), which the V inversion below turns into (0, 1). A missing
        // normal points along +Z.
        UV uv = fv.uvIdx >= 0 ? uvs.get(fv.uvIdx) : new UV(0.0f, 0.0f);
        Normal n = fv.normalIdx >= 0 ? normals.get(fv.normalIdx) : new Normal(0.0f, 0.0f, 1.0f);

        float mx, my, mz;
        if (normalize) {
            mx = (v.x - centerX) * scale;
            // Y is flipped around 2.0. With minY -1 and scale 0.5, vertex y 4 is scaled to 2.5
            // and gives my -0.5.
            my = 2.0f - (v.y - minY) * scale;
            mz = (v.z - centerZ) * scale;
        } else {
            // Raw coordinates, Y flipped around 2.0
            mx = v.x;
            my = 2.0f - v.y;
            mz = v.z;
        }

        // Color channels go back to 0-255 by truncation, so 1.0 becomes 255. Normal Y is negated
        // to match the position flip, so normals face the same way as the flipped geometry.
        consumer.method_22918(modelMatrix, mx, my, mz)
                .method_1336((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255))
                .method_22913(uv.u, 1.0f - uv.v) // Invert V
                .method_60796(overlayU, overlayV)
                .method_22921(lightU, lightV)
                .method_22914(n.x, -n.y, n.z);
    }
}
