/*
 * Pairs an optional string with an int kind that decides how it prints; only kind 4, which the
 * string constructor sets, prints the value inside angle brackets.
 */
package billing;

public final class AngleString {
    public final int kind;
    public String value;

    public AngleString() {
        this.kind = 3;
    }

    /**
     * The second int is ignored and value stays null.
     */
    public AngleString(int i, int i1) {
        this.kind = i;
    }

    public AngleString(String str) {
        this.kind = 4;
        this.value = str;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return "<" + this.value + ">";
            default:
                return super.toString();
        }
    }
}
