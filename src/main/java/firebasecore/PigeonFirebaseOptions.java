package firebasecore;

import java.util.List;

/**
 * A Firebase app's options as Dart sends and receives them (type 128): apiKey, appId,
 * messagingSenderId, projectId, authDomain, databaseURL, storageBucket, measurementId, trackingId,
 * deepLinkURLScheme, androidClientId, iosClientId, iosBundleId, appGroupId.
 */
public final class PigeonFirebaseOptions {
    public final List<Object> fields;

    public PigeonFirebaseOptions(List<Object> fields) {
        this.fields = fields;
    }
}
