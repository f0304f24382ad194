// Stand-in.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Tag> implements Tag {
    public java.util.Optional<CompoundTag> getCompound(int i) { return java.util.Optional.of((CompoundTag) get(i)); }
    public ListTag copy() { var copy = new ListTag(); forEach(tag -> copy.add(tag.copy())); return copy; }
}
