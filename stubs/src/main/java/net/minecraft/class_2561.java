package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Minecraft's class_2561 (Text): a literal, or a key shown through the lang file
 * assets/MODID/lang/en_us.json of each loaded mod, or as the key itself where none has it.
 */
public class class_2561 {
    private static Map<String, String> language;

    private final String literal;
    private final String key;

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key);
    }

    public String getString() {
        return key == null ? literal : language().getOrDefault(key, key);
    }

    /**
     * Reads only each loaded mod's en_us.json, and only once, on first use; the game uses the
     * selected language and includes its own strings as well.
     */
    private static Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (String modId : FabricLoader.getInstance().getModIds()) {
                InputStream in = class_2561.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
                if (in != null) {
                    language.putAll(new Gson().fromJson(new InputStreamReader(in),
                            new TypeToken<Map<String, String>>() { }.getType()));
                }
            }
        }
        return language;
    }
}
