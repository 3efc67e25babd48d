// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.function.Function;

public class Codec<A> {
    public Codec<java.util.List<A>> listOf() { return new Codec<>(); }
    /**
     * Ignores both mapping functions, unlike DataFixerUpper, whose xmap converts through them.
     */
    public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return new Codec<>(); }
}
