package firebasecore;

import uc.u_2;

/** The FirebaseCoreHostApi codec. */
public final class FirebaseCoreApiCodec extends u_2 {
    public static final FirebaseCoreApiCodec INSTANCE = new FirebaseCoreApiCodec();
}
