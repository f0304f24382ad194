// Stand-in.
package net.minecraft.network.chat;

public final class MutableComponent implements Component {
    String key, text;
    MutableComponent(String key, String text) { this.key = key; this.text = text; }
    public MutableComponent append(String sibling) { text += sibling; return this; }

    public String getString() {
        if (key == null) return text;
        // Reads only en_us.json, while Minecraft uses the selected language.
        var lang = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        var value = lang == null ? null : com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(lang)).getAsJsonObject().get(key);
        return (value == null ? key : value.getAsString()) + text;
    }
}
