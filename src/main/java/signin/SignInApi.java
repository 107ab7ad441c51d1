package signin;

/** The Google sign-in host API that AppUtils.setUpGoogleSignInApi registers (issue 9 fills it). */
public interface SignInApi {
}
