// Stand-in for a Play billing internal supplier (obfuscated): b gives its value.
package com.google.android.gms.internal.play_billing;

public interface t5_2 {
    Object b();
}
