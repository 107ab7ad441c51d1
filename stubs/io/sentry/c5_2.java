// Stand-in for a Sentry options type (only held).
package io.sentry;

public class c5_2 {
}
