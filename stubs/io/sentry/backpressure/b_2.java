// Stand-in for a merged class whose only role called here is the transcoding library's default
// audio stretcher option.
package io.sentry.backpressure;

public final class b_2 {
}
