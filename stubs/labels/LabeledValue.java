// Stand-in for a library's parcelable pair of an int and a label.
package labels;

public final class LabeledValue {
    public final int value;
    public final String label;

    public LabeledValue(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
