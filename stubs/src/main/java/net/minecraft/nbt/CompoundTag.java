// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    Map<String, Object> values = new HashMap<>();
    public void put(String key, Tag tag) { values.put(key, tag); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public Optional<Integer> getInt(String key) { return get(key, Integer.class); }
    public Optional<String> getString(String key) { return get(key, String.class); }
    public Optional<ListTag> getList(String key) { return get(key, ListTag.class); }
    <T> Optional<T> get(String key, Class<T> type) { return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast); }
    public void remove(String key) { values.remove(key); }
    public CompoundTag copy() {
        var copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }
}
