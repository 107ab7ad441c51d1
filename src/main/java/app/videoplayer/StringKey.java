/*
 * Wraps one string as a value key: two keys are equal when both are exactly StringKey and their
 * values match, nulls included, and equal keys share a hash.
 */
package app.videoplayer;

import java.util.Objects;

public final class StringKey {
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StringKey.class == obj.getClass()) {
            StringKey stringKey = (StringKey) obj;
            return Objects.equals(this.value, stringKey.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value);
    }
}
