// Stand-in for the analytics SDK's observable property delegate: setValue hands the new value to
// onChange before storing it, so onChange still reads the old one.
package tracking;

import delegation.DelegatedProperty;

import kotlin.jvm.functions.Function1;

public final class ObservableValue {
    private Object value;
    public Function1 onChange;

    public ObservableValue(Object initial, int kind) {
        this.value = initial;
    }

    public Object getValue(Object owner, DelegatedProperty property) {
        return value;
    }

    public void setValue(Object owner, Object newValue, DelegatedProperty property) {
        if (onChange != null) {
            onChange.invoke(newValue);
        }
        value = newValue;
    }
}
