/*
 * Routes one ChromecastPlatform message to the ChromecastApi method its kind selects, and replies
 * with a list holding the method's value (null for void methods) or the wrapped error. Only
 * connect replies later, from its MethodResult callback, so its branch returns early instead of
 * reaching the shared reply at the end.
 */
package chromecast;

import app.plugin.MethodResult;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import errors.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of one ChromecastPlatform channel, by kind: 0 connect (answered when its result comes),
 * 1 getPosition, 2 disconnect, 3 startDiscovery, 4 stopDiscovery, 5 setQueue, 6 seekTo, 7 play,
 * 8 pause, 9 showExpandedControls, 10 requestState. The answer is the one-element result list, or
 * the wrapped error.
 */
public final class ChromecastApiHandler implements MessageHandler {
    public final ChromecastApi api;
    public final int kind;

    public ChromecastApiHandler(ChromecastApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        // Only kinds 0, 5 and 6 read the arguments; every other kind ignores the message.
        List<Object> args = (List<Object>) message;
        List<Object> wrapped = new ArrayList<>();
        try {
            switch (kind) {
                case 0:
                    // A successful connect is answered as a one-element list; a failure uses the
                    // same wrapped-error form as a synchronous throw.
                    api.connect((String) args.get(0), new MethodResult() {
                        @Override
                        public void success(Object result) {
                            List<Object> answer = new ArrayList<>();
                            answer.add(result);
                            reply.reply(answer);
                        }

                        @Override
                        public void error(Throwable error) {
                            reply.reply(ErrorUtils.wrapError(error));
                        }
                    });
                    // Returning here skips the final reply, so the callback is what answers; if
                    // connect throws before returning, the catch below replies with the wrapped
                    // error instead.
                    return;
                case 1:
                    wrapped.add(api.getPosition());
                    break;
                case 2:
                    api.disconnect();
                    // A void call answers [null], so Dart sees a success with no value.
                    wrapped.add(null);
                    break;
                case 3:
                    api.startDiscovery();
                    wrapped.add(null);
                    break;
                case 4:
                    api.stopDiscovery();
                    wrapped.add(null);
                    break;
                case 5:
                    api.setQueue((List<CastMediaItem>) args.get(0));
                    wrapped.add(null);
                    break;
                case 6:
                    // The codec may deliver the number as an Integer or a Long, so it is read
                    // through Number and turned into a Long; null stays null.
                    Number position = (Number) args.get(0);
                    api.seekTo(position == null ? null : position.longValue());
                    wrapped.add(null);
                    break;
                case 7:
                    api.play();
                    wrapped.add(null);
                    break;
                case 8:
                    api.pause();
                    wrapped.add(null);
                    break;
                case 9:
                    api.showExpandedControls();
                    wrapped.add(null);
                    break;
                // Any kind above 9, not only 10, lands here and answers with requestState.
                default:
                    wrapped.add(api.requestState());
                    break;
            }
        } catch (Throwable e) {
            // Any Throwable, including a ClassCastException from a wrongly typed argument, becomes
            // the error reply instead of propagating.
            wrapped = ErrorUtils.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
