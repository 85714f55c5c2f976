// Stand-in for DataFixerUpper: a codec nothing here encodes or decodes with.
package com.mojang.serialization;

public class MapCodec<A> {
}
