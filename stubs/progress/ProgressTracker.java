// Stand-in for the transcoding library's default time interpolator (output times follow the input's).
package progress;

public final class ProgressTracker {
}
