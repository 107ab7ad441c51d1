/*
 * A RandomHolder subtype that is Serializable. Its constructor ignores the int argument.
 */
package random;

import java.io.Serializable;

public final class SerializableRandomProvider extends RandomHolder implements Serializable {
    public SerializableRandomProvider(int marker) {
    }
}
