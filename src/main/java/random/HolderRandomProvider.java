/*
 * Returns the Random kept in a ThreadLocalHolder built with 7. A null value from the holder throws
 * instead of being returned.
 */
package random;

import compat.ThreadLocalHolder;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class HolderRandomProvider extends RandomProvider {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(7);

    @Override
    public final Random getRandom() {
        Object random = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
