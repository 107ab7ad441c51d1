// Stand-in for the Cast SDK's feature-usage keys.
package com.google.android.gms.internal.cast;

public enum e2_2 {
    CAST_TRANSFER_TO_LOCAL_ENABLED,
    CAST_CONTEXT
}
