// Stand-in for the Cast framework's ISession binder interface.
package remote;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
