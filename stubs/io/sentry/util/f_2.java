// Stand-in for Sentry's emulator check: a = whether the app runs on an emulator.
package io.sentry.util;

public final class f_2 {
    public static boolean a;
}
