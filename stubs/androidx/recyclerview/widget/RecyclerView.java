// Stand-in for androidx RecyclerView: y() describes it for exception messages.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public String y() {
        return " " + super.toString();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
