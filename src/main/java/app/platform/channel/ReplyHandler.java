package app.platform.channel;

import android.util.Log;

import camera.ByteHolder;

import java.util.concurrent.CountDownLatch;

import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.MethodChannel.Result;

/**
 * Result callback whose kind selects the action: 0 handles restoration data, 1 forwards to a binary
 * reply through the navigation channel's codec, any other kind counts down a latch.
 */
public final class ReplyHandler implements Result {
    /**
     * For kind 0, owner must be a ByteHolder. For kind 1, owner must be a NavigationChannel and
     * target a BinaryReply. For other kinds, target must be a CountDownLatch. A mismatch throws
     * ClassCastException.
     */
    public ReplyHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.owner = first;
        this.target = second;
    }

    /**
     * Kind 0 only logs. Kind 1 wraps the code, message and details before passing them on.
     */
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        final int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Log.e("RestorationChannel", "Error " + errorCode + " while sending restoration data to framework: " + errorMessage);
                return;
            }
            case 1: {
                ((BinaryReply) target).reply(((NavigationChannel) this.owner).channel.codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                return;
            }
            default: {
                ((CountDownLatch) target).countDown();
                return;
            }
        }
    }

    @Override
    public final void notImplemented() {
        // Kind 0 ignores this call. Kind 1 passes null to the target.
        switch (this.kind) {
            case 0: {
                return;
            }
            case 1: {
                ((BinaryReply) this.target).reply(null);
                return;
            }
            default: {
                ((CountDownLatch) this.target).countDown();
            }
        }
    }

    @Override
    public final void success(Object object) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ByteHolder) owner).bytes = (byte[]) target;
                return;
            case 1:
                ((BinaryReply) target).reply(((NavigationChannel) owner).channel.codec.encodeSuccessEnvelope(object));
                return;
            // For other kinds, error(), notImplemented() and success() each count the latch down
            // once, so a waiter is released on any outcome.
            default:
                ((CountDownLatch) target).countDown();
        }
    }

    public final int kind;
    public final Object owner;
    public final Object target;
}
