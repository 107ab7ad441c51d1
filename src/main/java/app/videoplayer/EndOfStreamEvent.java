package app.videoplayer;

/** The end of an event stream, as QueuingEventSink queues it. */
public final class EndOfStreamEvent {
}
