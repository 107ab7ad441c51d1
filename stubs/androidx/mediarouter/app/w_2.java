// Stand-in for androidx's TraceUtil (under an obfuscated name): b begins a trace section, i ends it.
package androidx.mediarouter.app;

import android.os.Trace;

public final class w_2 {
    public static void b(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void i() {
        Trace.endSection();
    }
}
