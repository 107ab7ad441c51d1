/*
 * Holds a key and value with a kind; only kind 2 prints them as "key, value", and other kinds use
 * the default Object text.
 */
package billing;

public final class ValuePair {
    public final int kind;
    public String key;
    public String value;

    /**
     * The argument is ignored: kind is always 1, and key and value stay null.
     */
    public ValuePair(int i) {
        this.kind = 1;
    }

    public ValuePair(int i, String str, String str2) {
        this.kind = i;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return this.key + ", " + this.value;
            default:
                return super.toString();
        }
    }
}
