// Stand-in for the analytics SDK's helper that wraps a value in an observable property delegate.
package util;

import tracking.ObservableValue;

public final class Wrapper {
    public static ObservableValue observable(Object value) {
        return new ObservableValue(value, 0);
    }
}
