// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface p_2 {
}
