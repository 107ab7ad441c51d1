// Stand-in for a Cast SDK internal listener (obfuscated): a message, reset and close.
package com.google.android.gms.internal.cast;

public interface a1_2 {
    void onMessage(String message);

    void reset();

    void close();
}
