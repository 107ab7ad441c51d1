// Stand-in for a merged class: Gson's map and queue constructors under an obfuscated name (0 a
// concurrent map, 1 a string-keyed tree map, 2 a queue), and C = the Cast SDK's start of client
// analytics (nothing is collected here).
package com.google.android.gms.internal.cast;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

public final class w5_2 implements ObjectConstructor {
    public final int kind;

    public w5_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new ConcurrentHashMap<>();
            case 1:
                return new LinkedTreeMap<>();
            default:
                return new ArrayDeque<>();
        }
    }

    public static void C() {
    }
}
