// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

/** Named only as a return type by the mod; the stand-in serializes nothing through it. */
public abstract class MapCodec<A> {
}
