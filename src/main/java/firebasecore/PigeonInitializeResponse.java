/*
 * Carries one initialized app back to Dart. FirebaseCorePlugin fills the four fields from a
 * Dispatcher app and the plugin constants it gathers. toList emits them as name, options,
 * data-collection flag, constants, the order type 129 expects.
 */
package firebasecore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** An initialized app as Dart receives it (type 129): name, options, data collection, constants. */
public final class PigeonInitializeResponse {
    public final String name;
    public final PigeonFirebaseOptions options;
    public final Boolean isAutomaticDataCollectionEnabled;
    public final Map<String, Object> pluginConstants;

    public PigeonInitializeResponse(String name, PigeonFirebaseOptions options, Boolean isAutomaticDataCollectionEnabled, Map<String, Object> pluginConstants) {
        this.name = name;
        this.options = options;
        this.isAutomaticDataCollectionEnabled = isAutomaticDataCollectionEnabled;
        this.pluginConstants = pluginConstants;
    }

    List<Object> toList() {
        return Arrays.asList(name, options, isAutomaticDataCollectionEnabled, pluginConstants);
    }
}
