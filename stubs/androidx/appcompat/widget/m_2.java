// Stand-in for appcompat's ActionMenuPresenter: e = hideOverflowMenu.
package androidx.appcompat.widget;

public interface m_2 {
    boolean e();
}
