// Stand-in for the image picker's EXIF copier, under an obfuscated name (only created).
package io.sentry.backpressure;

public final class b_2 {
}
