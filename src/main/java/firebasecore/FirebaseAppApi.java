/*
 * Host calls that change or delete a named Firebase app, each answering Dart later through its
 * ResultCallback instead of a return value.
 */
package firebasecore;

import app.result.ResultCallback;

/** The firebase_core FirebaseAppHostApi that PlatformMessages.setUpFirebaseAppHostApi registers. */
public interface FirebaseAppApi {
    void setAutomaticDataCollectionEnabled(String appName, Boolean enabled, ResultCallback result);

    void setAutomaticResourceManagementEnabled(String appName, Boolean enabled, ResultCallback result);

    void delete(String appName, ResultCallback result);
}
