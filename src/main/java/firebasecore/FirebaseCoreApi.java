/*
 * Three host calls, each answering Dart later through a ResultCallback instead of a return value;
 * initializeApp also takes an app name and options.
 */
package firebasecore;

import app.result.ResultCallback;

/** The firebase_core FirebaseCoreHostApi that PlatformMessages.setUpFirebaseCoreHostApi registers. */
public interface FirebaseCoreApi {
    void initializeApp(String appName, PigeonFirebaseOptions initializeAppRequest, ResultCallback result);

    void initializeCore(ResultCallback result);

    void optionsFromResource(ResultCallback result);
}
