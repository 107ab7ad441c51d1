// Stand-in for Material's styleable attribute lists (the calendar's: the app's theme sets none).
package res;

public final class Styleables {
    public static final int[] materialCalendar = new int[0];
}
