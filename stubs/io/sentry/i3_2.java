// Stand-in for Sentry's envelope helper: its charset.
package io.sentry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class i3_2 {
    public static final Charset d = StandardCharsets.UTF_8;
}
