// Stand-in for androidx.fragment's Fragment.
package transition;

public class ScreenFragment {
}
