// Stand-in for appcompat's Toolbar.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface e4_2 {
}
