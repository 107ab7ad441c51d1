package media.stream;

/** The live-stream plugin's controller: eventSink carries its events to Dart (issue 9 fills it). */
public final class ErrorReporter {
    public uc.g_2 eventSink;
}
