// Stand-in for appcompat's MenuBuilder.Callback / MenuPresenter.Callback: g = item selected, s = menu closed.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean g(MenuContainer menu, MenuItem item);

    void s(MenuContainer menu);
}
