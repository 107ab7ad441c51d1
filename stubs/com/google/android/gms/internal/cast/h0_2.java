// Stand-in for a Cast SDK progress tracker: b = the user is seeking, f() = update.
package com.google.android.gms.internal.cast;

public class h0_2 {
    public boolean b;

    public void f() {
    }
}
