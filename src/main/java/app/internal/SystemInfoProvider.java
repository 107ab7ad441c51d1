/*
 * Bundles many small callbacks, used by Sentry and by app code, into one class whose kind picks
 * the branch in c, e, f and invoke. c reads device settings and package data from a Context; every
 * branch except the device-name one returns null when the lookup throws. f hands back a fresh
 * object, a foreground check or a map of zeroed counters. e either empties the fields and
 * collections of the scope it is given or passes it one value. The other methods ignore kind.
 */
package app.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import io.sentry.e1_2;
import io.sentry.g4_2;
import io.sentry.k2_2;
import io.sentry.l2_2;
import io.sentry.q0_2;
import io.sentry.v2_2;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import appinfo.AppInfoFlags;
import base.Action;
import callbacks.Receiver;
import callbacks.ResponseHost;
import callbacks.ViewPredicate;
import checks.Checks;
import packages.PackageFlags;
import util.Handler2;

public final class SystemInfoProvider implements Handler2, Receiver, ResponseHost, ViewPredicate, Action, l2_2, e1_2,
        io.sentry.util.a_2, io.sentry.util.c_2, io.sentry.transport.f_2, io.sentry.android.core.util.a_2, webview.ClientOwner, callbacks.ClientReference {
    public final int kind;

    public SystemInfoProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Returns milliseconds since boot from SystemClock.uptimeMillis, which does not count time
     * spent in deep sleep.
     */
    @Override
    public long E() {
        // Reading the field makes sure the class is initialised.
        int initMarker = io.sentry.android.core.a_2.p0;
        return SystemClock.uptimeMillis();
    }

    /**
     * Has an empty body, so the object passed in is ignored.
     */
    @Override
    public void a(Object obj) {
    }

    @Override
    public void accept(Object obj) {
        ((io.sentry.hints.g_2) obj).e(true);
    }

    @Override
    public boolean hasWindowFocus(View view) {
        return view.hasWindowFocus();
    }

    /**
     * Kind 19 reads the global "device_name" setting, and this branch has no catch, so its errors
     * reach the caller. Kinds 21 and 22 return package info with flags from PackageFlags or with
     * none. Kind 23 returns the app label, kind 24 app info with flags from AppInfoFlags, and
     * other kinds app info with meta-data.
     */
    public Object c(Context context) {
        switch (this.kind) {
            case 19:
                return Settings.Global.getString(context.getContentResolver(), "device_name");
            case 21:
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlags.packageInfoFlags());
                } catch (Throwable ignored) {
                    return null;
                }
            case 22:
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable ignored) {
                    return null;
                }
            case 23:
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    // A label resource id other than 0 wins. Otherwise the non-localized label is
                    // used, and failing that, the label from the PackageManager.
                    return labelRes == 0 ? applicationInfo.nonLocalizedLabel != null ? applicationInfo.nonLocalizedLabel.toString() : context.getPackageManager().getApplicationLabel(applicationInfo).toString() : context.getString(labelRes);
                } catch (Throwable ignored) {
                    return null;
                }
            case 24:
                try {
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), AppInfoFlags.applicationInfoFlags());
                } catch (Throwable ignored) {
                    return null;
                }
            default:
                try {
                    // The returned info carries the manifest meta-data bundle.
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (Throwable ignored) {
                    return null;
                }
        }
    }

    @Override
    public Object d() {
        return null;
    }

    @Override
    public void e(q0_2 scope) {
        switch (this.kind) {
            case 11:
                k2_2 sentryScope = (k2_2) scope;
                sentryScope.a = null;
                sentryScope.d = null;
                sentryScope.f = null;
                sentryScope.e = null;
                sentryScope.g.clear();
                sentryScope.a();
                sentryScope.i.clear();
                sentryScope.j.clear();
                sentryScope.k.clear();
                sentryScope.b();
                sentryScope.r.clear();
                return;
            default:
                // Reading the field makes sure the class is initialised.
                int replayMarker = io.sentry.android.replay.capture.p_2.v;
                Checks.checkNotNull(scope, "it");
                ((k2_2) scope).c(io.sentry.protocol.t_2.Y);
                return;
        }
    }

    @Override
    public Object f() {
        switch (this.kind) {
            case 15:
                String targets = g4_2.DEFAULT_PROPAGATION_TARGETS;
                return new v2_2(0);
            case 16:
                return new io.sentry.metrics.b_2();
            case 17:
                return new io.sentry.metrics.b_2();
            case 20:
                Boolean foreground;
                try {
                    ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                    // getMyMemoryState fills the given info for the calling process. Only
                    // IMPORTANCE_FOREGROUND counts, so a merely visible process reports false.
                    ActivityManager.getMyMemoryState(processInfo);
                    // If the query throws, the process is reported as not in the foreground.
                    foreground = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                } catch (Throwable ignored) {
                    foreground = Boolean.FALSE;
                }
                return foreground;
            default:
                // One counter starting at 0 is made for every pair of reason and category; for
                // example, 3 reasons and 4 categories give 12 entries. The unmodifiable wrapper
                // fixes the keys, while each AtomicLong can still be incremented.
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                for (io.sentry.clientreport.d_2 reason : io.sentry.clientreport.d_2.values()) {
                    for (io.sentry.i_2 category : io.sentry.i_2.values()) {
                        concurrentHashMap.put(new io.sentry.clientreport.b_2(reason.getReason(), category.getCategory()), new AtomicLong(0L));
                    }
                }
                return Collections.unmodifiableMap(concurrentHashMap);
        }
    }

    /**
     * Kind 0 calls onAttached, and every other kind calls onDetached.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((CallbackTarget) obj).onAttached();
                return;
            default:
                ((CallbackTarget) obj).onDetached();
                return;
        }
    }

    /**
     * Only kind is kept from the arguments.
     */
    public SystemInfoProvider(ConfigHolder holder, String name, int kind) {
        this.kind = kind;
    }
}
