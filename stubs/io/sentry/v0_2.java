// Stand-in for Sentry's ITransaction (a type only).
package io.sentry;

public class v0_2 {
}
