// Stand-in for Play services' parsed flag overrides: package -> flag -> value.
package com.google.android.gms.internal.auth;

import collection.ArrayBackedMap;

public final class l_2 {
    public final ArrayBackedMap overrides;

    public l_2(ArrayBackedMap overrides) {
        this.overrides = overrides;
    }
}
