/*
 * Callable whose behaviour is chosen by the int passed as type, applied to the target object. Type
 * 0 treats the target as a c0_2 and stores in its field b the canonical host name of what its
 * field e returns, then sets its field c to the current time plus its field a. Any other type
 * treats the target as a metrics a_2, walks its time buckets and returns the payload encoded as
 * bytes.
 */
package io.sentry;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.AppUtils;

public final class a0_2 implements Callable {
    public final int a;
    public final Object b;
    public a0_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }
    @Override
    public Object call() throws Exception {
        switch (a) {
            case 0:
                c0_2 hostnameCache = (c0_2) b;
                try {
                    hostnameCache.b = hostnameCache.e.call().getCanonicalHostName();
                    hostnameCache.c = System.currentTimeMillis() + hostnameCache.a;
                    return null;
                } finally {
                    // Clearing d in finally resets the flag even when e.call() or the host name
                    // lookup throws.
                    hostnameCache.d.set(false);
                }
            default:
                io.sentry.metrics.a_2 metrics = (io.sentry.metrics.a_2) b;
                // Static reads keep the referenced classes initialized.
                Charset charset = i3_2.d;
                // The returned bytes use the charset in io.sentry.metrics.a_2.b; the charset read
                // from i3_2.d above is not used for encoding.
                String payload = "";
                for (Object bucketEntry : metrics.a.entrySet()) {
                    Map.Entry timeBucketEntry = (Map.Entry) bucketEntry;
                    long timeBucket = (long) timeBucketEntry.getKey();
                    Map bucket = (Map) timeBucketEntry.getValue();
                    Collection bucketMetrics = bucket.values();
                    int metricsFlag = io.sentry.metrics.c_2.b;
                    Iterator iterator = bucketMetrics.iterator();
                    if (iterator.hasNext()) {
                        AppUtils.throwClassCast(iterator.next());
                        throw null;
                    }
                }

                return payload.getBytes(io.sentry.metrics.a_2.b);
        }
    }
}
