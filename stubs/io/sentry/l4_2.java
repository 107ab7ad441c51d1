// Stand-in for a Sentry options type (only passed through).
package io.sentry;

public class l4_2 {
}
