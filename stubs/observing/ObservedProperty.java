// Stand-in for Kotlin's ObservableProperty: after a set, onChanged gets the old and new values.
package observing;

import delegation.DelegatedProperty;

public abstract class ObservedProperty {
    private Object value;

    public ObservedProperty(Object initial) {
        this.value = initial;
    }

    public Object getValue(Object owner, DelegatedProperty property) {
        return value;
    }

    public void setValue(Object owner, Object newValue, DelegatedProperty property) {
        Object old = value;
        value = newValue;
        onChanged(old, newValue, property);
    }

    public abstract void onChanged(Object oldValue, Object newValue, DelegatedProperty property);
}
