// Stand-in for Sentry's ClientReportKey: a reason and a category.
package io.sentry.clientreport;

import java.util.Objects;

/**
 * Keys match when both reason and category are equal.
 */
public final class b_2 {
    public final String reason;
    public final String category;

    public b_2(String reason, String category) {
        this.reason = reason;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && reason.equals(((b_2) other).reason) && category.equals(((b_2) other).category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, category);
    }
}
