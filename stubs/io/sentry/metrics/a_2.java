// Stand-in for Sentry's metrics aggregator state: time bucket -> metrics, and its charset.
package io.sentry.metrics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public final class a_2 {
    public static final Charset b = StandardCharsets.UTF_8;
    public final Map<Long, Map> a = new TreeMap<>();
}
