// Stand-in for Kotlin's platform random on SDK 34 and up: the shared thread-local random.
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomProvider;

public final class ModernRandomProvider extends RandomProvider {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
