// Stand-in for androidx.fragment's Fragment (a type the strict-mode violations name).
package fragments;

public class Fragment {
}
