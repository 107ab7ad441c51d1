/*
 * Abstract base whose subclasses each supply a Random through getRandom().
 */
package random;

import java.util.Random;

public abstract class RandomProvider extends RandomHolder {
    public abstract Random getRandom();
}
