// Stand-in for a Play billing type only ever asserted to be null.
package com.google.android.gms.internal.play_billing;

public interface i3_2 {
}
