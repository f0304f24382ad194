// Stand-in.
package com.mojang.serialization;

public record DataResult<R>(java.util.Optional<R> result) {
    public R getOrThrow() { return result.orElseThrow(); }
}
