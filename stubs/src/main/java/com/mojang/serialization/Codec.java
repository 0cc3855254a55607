// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

/** Names a value's serialized form; the stand-in serializes nothing through it. */
public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
    };
}
