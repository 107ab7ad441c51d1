// Stand-in for Kotlin's synchronized lazy value: the provider runs once, on first read.
package core;

import functions.Provider;

public final class LazyValue {
    private Provider provider;
    private Object value;

    public LazyValue(Provider provider) {
        this.provider = provider;
    }

    public synchronized Object getValue() {
        if (provider != null) {
            value = provider.invoke();
            provider = null;
        }
        return value;
    }
}
