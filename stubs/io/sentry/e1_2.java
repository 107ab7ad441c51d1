// Stand-in for a Sentry callback interface (obfuscated).
package io.sentry;

public interface e1_2 {
}
