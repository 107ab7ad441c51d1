// Stand-in for Sentry's Breadcrumb (only passed through).
package io.sentry;

public final class e_2 {
}
