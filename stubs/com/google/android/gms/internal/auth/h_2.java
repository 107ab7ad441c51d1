// Stand-in for Play services' gservices cache: a the content URI, d stale flag, e string cache,
// f-i typed caches, j the cache version, k the key prefixes; a(...) stores a value read under
// that version.
package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class h_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static final HashMap<String, Boolean> f = new HashMap<>();
    public static final HashMap<String, Integer> g = new HashMap<>();
    public static final HashMap<String, Long> h = new HashMap<>();
    public static final HashMap<String, Float> i = new HashMap<>();
    public static Object j;
    public static final String[] k = new String[0];

    public static void a(String key, String value, Object version) {
        synchronized (h_2.class) {
            if (version == j) {
                e.put(key, value);
            }
        }
    }
}
