package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's class_638 (ClientWorld): flat ground below y 64 plus the blocks set on it. */
public class class_638 {
    private final Map<List<Integer>, class_2680> blocks = new HashMap<>();

    public void setBlock(int x, int y, int z, class_2680 state) {
        blocks.put(List.of(x, y, z), state);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(List.of(pos.x, pos.y, pos.z), pos.y < 64 ? class_2680.FULL : class_2680.AIR);
    }

    /** No block gives light; the sky lights every spot with nothing solid at or above it. */
    public int method_8314(class_1944 type, class_2338 pos) {
        if (type == class_1944.field_9282) {
            return 0;
        }
        for (int y = pos.y; y < 320; y++) {
            if (method_8320(new class_2338(pos.x, y, pos.z)).method_51366()) {
                return 0;
            }
        }
        return 15;
    }
}
