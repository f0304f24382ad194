// Stand-in.
package com.mojang.serialization;

import net.minecraft.nbt.*;

public interface Codec<A> {
    DataResult<Tag> encodeStart(NbtOps ops, A input);
    DataResult<com.mojang.datafixers.util.Pair<A, Tag>> decode(NbtOps ops, Tag input);
}
