// NeoForge stand-in: entries are made when it is registered.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.function.Supplier;

public class DeferredRegister<T> extends ArrayList<Runnable> {
    public static <T> DeferredRegister<T> create(String registry, String modid) { return new DeferredRegister<>(); }
    /**
     * Creates entries immediately, not on NeoForge's registry event.
     */
    public <I extends T> Supplier<I> register(String name, Supplier<I> entry) { var made = new ArrayList<I>(); add(() -> made.add(entry.get())); return () -> made.get(0); }
    public void register(Object bus) { forEach(Runnable::run); }
}
