// Stand-in for the game's text component: a key resolves from assets/<its first part>/lang/en_us.json,
// or shows as itself.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;

public interface Component {
    String getString();

    static Component translatable(String key) {
        return () -> {
            String lang = "assets/" + key.split("\\.")[0] + "/lang/en_us.json";
            InputStream in = Component.class.getClassLoader().getResourceAsStream(lang);
            if (in == null) return key;
            JsonElement value = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(key);
            return value == null ? key : value.getAsString();
        };
    }
}
