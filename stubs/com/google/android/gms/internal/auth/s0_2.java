// Stand-in for a Play-services auth type only ever asserted to be null.
package com.google.android.gms.internal.auth;

public interface s0_2 {
}
