/*
 * Buffers event-channel events until a delegate sink is attached, then replays them in arrival
 * order and clears the buffer. Every call tries a flush, so once a delegate is set, events pass
 * straight through.
 */
package app.videoplayer;

import java.util.ArrayList;

import io.flutter.plugin.common.EventChannel.EventSink;

public final class QueuingEventSink implements EventSink {
    public final ArrayList events = new ArrayList();
    public boolean endOfStream = false;
    public EventSink delegate;

    public QueuingEventSink() {
    }

    @Override
    public final void success(Object obj) {
        if (!this.endOfStream) {
            this.events.add(obj);
        }
        flush();
    }

    @Override
    public final void endOfStream() {
        EndOfStreamEvent end = new EndOfStreamEvent();
        // The end marker is queued only once, and the flag is set after the flush, so later
        // success and error calls are no longer queued.
        if (!this.endOfStream) {
            this.events.add(end);
        }
        flush();
        this.endOfStream = true;
    }

    @Override
    public final void error(String str, String str2, Object obj) {
        ErrorInfo errorInfo = new ErrorInfo(str, str2, obj);
        if (!this.endOfStream) {
            this.events.add(errorInfo);
        }
        flush();
    }

    public final void flush() {
        EventSink eventSink = this.delegate;
        if (eventSink == null) {
            return;
        }

        ArrayList arrayList = this.events;

        // With no delegate set, queued events, including the end marker, wait until flush runs
        // again after one is attached.
        for (Object event : arrayList) {
            if (event instanceof EndOfStreamEvent) {
                 eventSink.endOfStream();
            } else {
                if (event instanceof ErrorInfo) {
                    ErrorInfo errorInfo = (ErrorInfo) event;
                    eventSink.error(errorInfo.code, errorInfo.message, errorInfo.details);
                } else {
                    eventSink.success(event);
                }
            }
        }
        arrayList.clear();
    }
}
