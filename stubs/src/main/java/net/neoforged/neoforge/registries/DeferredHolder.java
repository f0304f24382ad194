// Stand-in.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    T value;
    /**
     * Unbound gives null here; NeoForge throws.
     */
    public T get() { return value; }
}
