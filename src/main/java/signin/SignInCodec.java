package signin;

import uc.u_2;

/** The Google sign-in API's codec. */
public final class SignInCodec extends u_2 {
    public static final SignInCodec INSTANCE = new SignInCodec();
}
