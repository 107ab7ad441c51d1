package app.videoplayer;

import java.util.ArrayList;

import uc.g_2;

/**
 * Buffers events until a delegate is set, then replays them in arrival order.
 */
public final class QueuingEventSink implements g_2 {
    public final ArrayList events = new ArrayList();
    public boolean endOfStream = false;
    public g_2 delegate;

    public QueuingEventSink() {
    }

    @Override
    public final void a(Object obj) {
        // After end of stream, new events are dropped, but flush still runs.
        if (!this.endOfStream) {
            this.events.add(obj);
        }
        flush();
    }

    @Override
    public final void b() {
        EndOfStreamEvent end = new EndOfStreamEvent();
        if (!this.endOfStream) {
            this.events.add(end);
        }
        flush();
        // Set after flushing, so the end event itself is queued and delivered. A second end adds
        // nothing.
        this.endOfStream = true;
    }

    @Override
    public final void c(String str, String str2, Object obj) {
        ErrorInfo errorInfo = new ErrorInfo(str, str2, obj);
        if (!this.endOfStream) {
            this.events.add(errorInfo);
        }
        flush();
    }

    public final void flush() {
        g_2 eventSink = this.delegate;
        if (eventSink == null) {
            return;
        }

        ArrayList arrayList = this.events;

        for (Object event : arrayList) {
            if (event instanceof EndOfStreamEvent) {
                 eventSink.b();
            } else {
                if (event instanceof ErrorInfo) {
                    ErrorInfo errorInfo = (ErrorInfo) event;
                    eventSink.c(errorInfo.code, errorInfo.message, errorInfo.details);
                } else {
                    eventSink.a(event);
                }
            }
        }
        // Cleared only after replay. With no delegate, events stay queued.
        arrayList.clear();
    }
}
