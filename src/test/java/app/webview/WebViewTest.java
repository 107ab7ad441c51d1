/*
 * Checks the WebView plugin's Pigeon bridge in both directions. Dart creates a WebView and a
 * JavaScript channel by instance id, then simulated page actions must produce Flutter API messages
 * to Dart, and Dart's answers must reach the page. Objects the host creates for callbacks appear
 * in the messages as 65536 and 65537, while Dart-created ones use the small ids it chose.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webkit.InstanceManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    static final String API = "pigeon dev.flutter.pigeon.webview_flutter_android.";

    /**
     * Creates WebView 1 and channel 2 named Print, then attaches the channel. The same fixed
     * number of setup lines keeps the output indices the tests read stable.
     */
    static DartSide webViewWithChannel() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(API + "WebView.pigeon_defaultConstructor [1]");
        dart.run(API + "JavaScriptChannel.pigeon_defaultConstructor [2, \"Print\"]");
        dart.run(API + "WebView.addJavaScriptChannel [{\"#128\": 1}, {\"#128\": 2}]");
        return dart;
    }

    @Test
    public void whatThePagePostsOnAChannelGoesToDart() throws Exception {
        DartSide dart = webViewWithChannel();
        dart.run("page message Print hello there");
        // Index 7 is the postMessage sent to Dart after the setup lines, and it refers to the
        // channel by id 2.
        assertEquals("dart <- dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage: [#128(2), \"hello there\"]", dart.output.get(7));
    }

    @Test
    public void dartAnswersALocationRequestAndDisposesOfObjects() throws Exception {
        DartSide dart = webViewWithChannel();
        dart.run(API + "WebChromeClient.pigeon_defaultConstructor [4]");
        dart.run(API + "WebView.setWebChromeClient [{\"#128\": 1}, {\"#128\": 4}]");
        dart.run("page geolocation https://example.com");
        dart.run(API + "GeolocationPermissionsCallback.invoke [{\"#128\": 65536}, \"https://example.com\", false, true]");
        assertEquals("page <- geolocation https://example.com allow false retain true", dart.output.get(13));
        // Dropping Dart's strong reference to channel 2 must remove it from the plugin's instance
        // manager.
        dart.run(API + "PigeonInternalInstanceManager.removeStrongReference [2]");
        for (FlutterPlugin plugin : dart.activity.getFlutterEngine().plugins) {
            if (plugin instanceof WebViewPlugin) {
                assertNull(((InstanceManager) ((WebViewPlugin) plugin).registrar.instanceManager).getInstance(2));
            }
        }
    }

    @Test
    public void dartHidesTheCustomViewThePageShows() throws Exception {
        DartSide dart = webViewWithChannel();
        dart.run(API + "WebChromeClient.pigeon_defaultConstructor [4]");
        dart.run(API + "WebView.setWebChromeClient [{\"#128\": 1}, {\"#128\": 4}]");
        dart.run("page customview");
        // The host sends the chrome client 4, the custom view 65536 and its hide callback 65537.
        assertEquals("dart <- dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onShowCustomView: [#128(4), #128(65536), #128(65537)]", dart.output.get(11));
        dart.run(API + "CustomViewCallback.onCustomViewHidden [{\"#128\": 65537}]");
        // Invoking the callback from Dart tells the page that the custom view is hidden.
        assertEquals("page <- custom view hidden", dart.output.get(13));
    }
}
