// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;

public class DeferredRegister<T> {
    String namespace;
    java.util.List<Runnable> bindings = new java.util.ArrayList<>();
    DeferredRegister(String namespace) { this.namespace = namespace; }
    /**
     * Ignores the registry key.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<T> registryKey, String namespace) { return new DeferredRegister<>(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return bind(new DeferredHolder<>(), supplier); }
    <I extends T, H extends DeferredHolder<T, I>> H bind(H holder, Supplier<? extends I> supplier) { bindings.add(() -> holder.value = supplier.get()); return holder; }
    /**
     * Fills holders at once, ignoring the bus; NeoForge fills them during its registry event.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { bindings.forEach(Runnable::run); }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(namespace); }
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> func) {
            var id = new ResourceKey<Item>(ResourceLocation.fromNamespaceAndPath(namespace, name));
            return bind(new DeferredItem<>(), () -> func.apply(new Item.Properties().setId(id)));
        }
    }
}
