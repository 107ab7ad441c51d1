package app.platform.channel;

import android.util.Log;

import camera.ByteHolder;

import java.util.concurrent.CountDownLatch;

import uc.o_2;

/**
 * Result callback whose kind selects the action: 0 handles restoration data, 1 forwards to a binary
 * reply through the navigation channel's codec, any other kind counts down a latch.
 */
public final class ReplyHandler implements o_2 {
    /**
     * For kind 0, owner must be a ByteHolder. For kind 1, owner must be a NavigationChannel and
     * target a uc.e_2. For other kinds, target must be a CountDownLatch. A mismatch throws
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
    public final void a(String errorCode, String errorMessage, Object errorDetails) {
        final int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Log.e("RestorationChannel", "Error " + errorCode + " while sending restoration data to framework: " + errorMessage);
                return;
            }
            case 1: {
                ((uc.e_2) target).a(((NavigationChannel) this.owner).channel.c.r(errorCode, errorMessage, errorDetails));
                return;
            }
            default: {
                ((CountDownLatch) target).countDown();
                return;
            }
        }
    }

    @Override
    public final void b() {
        // Kind 0 ignores this call. Kind 1 passes null to the target.
        switch (this.kind) {
            case 0: {
                return;
            }
            case 1: {
                ((uc.e_2) this.target).a(null);
                return;
            }
            default: {
                ((CountDownLatch) this.target).countDown();
            }
        }
    }

    @Override
    public final void c(Object object) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ByteHolder) owner).bytes = (byte[]) target;
                return;
            case 1:
                ((uc.e_2) target).a(((NavigationChannel) owner).channel.c.d(object));
                return;
            // For other kinds, a(), b() and c() each count the latch down once, so a waiter is
            // released on any outcome.
            default:
                ((CountDownLatch) target).countDown();
        }
    }

    public final int kind;
    public final Object owner;
    public final Object target;
}
