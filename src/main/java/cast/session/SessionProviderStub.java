/*
 * Answers binder transactions for a session provider by switching on the transaction code and
 * replying with data taken from the delegate. Only the session-creating code reads its request: a
 * string, then whatever v_2.b consumes. It builds a SessionController and a CastSession from the
 * delegate's fields and returns the session's remote object. Each handled reply starts with
 * writeNoException, and false is returned for any code outside 1 to 4.
 */
package cast.session;

import android.os.Parcel;

import binder.BinderStub;
import com.google.android.gms.internal.cast.v_2;
import controller.SessionController;
import remote.RemoteObject;

public final class SessionProviderStub extends BinderStub {
    public final com.google.android.gms.internal.cast.e_2 delegate;

    public SessionProviderStub(com.google.android.gms.internal.cast.e_2 delegate) {
        super("com.google.android.gms.cast.framework.ISessionProvider", 3);
        this.delegate = delegate;
    }

    // 1 creates a session, 2 reports the options flag, 3 returns the provider's string, 4 the client version.
    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel parcel2) {
        switch (code) {
            case 1:
                // The string must be read before v_2.b is given the same parcel, because Parcel
                // reads advance in order.
                String readString = parcel.readString();
                v_2.b(parcel);
                com.google.android.gms.internal.cast.e_2 provider = this.delegate;
                // The controller and the session share the delegate's a, d and e. The session also
                // gets b and the string just read.
                SessionController controller = new SessionController(provider.a, provider.d, provider.e);
                RemoteObject remoteSession = new CastSession(provider.a, provider.b, readString, provider.d, provider.e, controller).toRemoteObject();
                // The status has to be written before the payload, so the caller can read the
                // result after it.
                parcel2.writeNoException();
                v_2.d(parcel2, remoteSession);
                return true;
            case 2:
                boolean enabled = this.delegate.d.expandedControllerEnabled;
                parcel2.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false.
                parcel2.writeInt(enabled ? 1 : 0);
                return true;
            case 3:
                String str = this.delegate.b;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 4:
                parcel2.writeNoException();
                parcel2.writeInt(12451000);
                return true;
            default:
                // No reply is written for an unknown code.
                return false;
        }
    }
}
