// Stand-in for Sentry's HostnameCache: a expiry period, b host name, c expiry time, d refresh
// running, e the address lookup.
package io.sentry;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class c0_2 {
    public final long a;
    public volatile String b;
    public volatile long c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final Callable<InetAddress> e;

    public c0_2(long period, Callable<InetAddress> lookup) {
        this.a = period;
        this.e = lookup;
    }
}
