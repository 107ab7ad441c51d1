// Stand-in for the Cast SDK's feature-usage recorder: the features used so far; k = the one kept
// per process over the app's preferences b and package c; f / g = features detected / reported, h =
// the last report time, d (posted on e) records a report; j = the SDK version it writes.
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import castlog.Logger;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public final class w3_2 {
    public static final EnumSet<e2_2> used = EnumSet.noneOf(e2_2.class);
    public static final Logger i = new Logger("FeatureUsageAnalytics");
    public static final String j = "1";
    public static w3_2 k;

    public final SharedPreferences b;
    public final String c;
    public final Runnable d = this::report;
    public final Handler e = new Handler(Looper.getMainLooper());
    public final HashSet<e2_2> f = new HashSet<>();
    public final HashSet<e2_2> g = new HashSet<>();
    public long h;

    public w3_2(SharedPreferences preferences, e1_2 client, String packageName) {
        this.b = preferences;
        this.c = packageName;
    }

    public static void a(e2_2 feature) {
        used.add(feature);
    }

    /** The feature of a name, or null. */
    public static e2_2 b(String name) {
        for (e2_2 feature : e2_2.values()) {
            if (feature.name().equals(name)) {
                return feature;
            }
        }
        return null;
    }

    /** Removes the keys from the preferences. */
    public void c(Set<String> keys) {
        SharedPreferences.Editor editor = b.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    private void report() {
        h = System.currentTimeMillis();
        SharedPreferences.Editor editor = b.edit().putLong("feature_usage_last_report_time", h);
        for (e2_2 feature : f) {
            if (g.add(feature)) {
                editor.putLong("feature_usage_timestamp_reported_feature_" + feature.name(), h);
            }
        }
        editor.apply();
    }
}
