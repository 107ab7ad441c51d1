package app.webview;

import android.content.Context;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.camera.ApiHandler;
import app.result.ResultCallback;

import com.google.firebase.messaging.v_2;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BinaryMessenger;

import webkit.ApiRegistrar;
import webkit.CustomViewApi;
import webkit.GeolocationApi;
import webkit.InstanceManager;
import webkit.PigeonApiImpl;

/**
 * The webview plugin: Dart creates web views, JavaScript channels and chrome clients under its
 * identifiers and wires them together; what a page posts on a channel, and a page's request for
 * the device's location, and a page's custom view go to Dart, and Dart answers the request, hides
 * the custom view and disposes of identifiers through ApiHandler.
 */
public final class WebViewPlugin implements FlutterPlugin, GeolocationApi, CustomViewApi {
    static final String API = "dev.flutter.pigeon.webview_flutter_android.";

    public ApiRegistrar registrar;
    Context context;

    /** A chrome client whose location requests and custom views go to Dart. */
    final class ChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            channel("WebChromeClient.onGeolocationPermissionsShowPrompt").j0(Arrays.asList(this, origin, callback), reply -> { });
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            channel("WebChromeClient.onShowCustomView").j0(Arrays.asList(this, view, callback), reply -> { });
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        registrar = new ApiRegistrar(binding.binaryMessenger);
        InstanceManager instances = (InstanceManager) registrar.instanceManager;
        ChannelHolder channels = new ChannelHolder(registrar);
        register("WebView.pigeon_defaultConstructor", args -> {
            instances.addDartCreatedInstance(new WebView(context), ((Number) args.get(0)).longValue());
            return null;
        });
        register("WebView.addJavaScriptChannel", args -> {
            ChannelHandler channel = (ChannelHandler) args.get(1);
            ((WebView) args.get(0)).addJavascriptInterface(channel, channel.channelName);
            return null;
        });
        register("WebView.setWebChromeClient", args -> {
            ((WebView) args.get(0)).setWebChromeClient((WebChromeClient) args.get(1));
            return null;
        });
        register("JavaScriptChannel.pigeon_defaultConstructor", args -> {
            instances.addDartCreatedInstance(new ChannelHandler(channels, (String) args.get(1)), ((Number) args.get(0)).longValue());
            return null;
        });
        register("WebChromeClient.pigeon_defaultConstructor", args -> {
            instances.addDartCreatedInstance(new ChromeClient(), ((Number) args.get(0)).longValue());
            return null;
        });
        channel("PigeonInternalInstanceManager.removeStrongReference").k0(new ApiHandler(new PigeonApiImpl(registrar), 28));
        channel("GeolocationPermissionsCallback.invoke").k0(new ApiHandler(this, 29));
        channel("CustomViewCallback.onCustomViewHidden").k0(new ApiHandler(this, 27));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // What pages post from now on is answered with an error instead of going to Dart.
        registrar.ignoreCalls = true;
        for (String name : Arrays.asList("WebView.pigeon_defaultConstructor", "WebView.addJavaScriptChannel", "WebView.setWebChromeClient",
                "JavaScriptChannel.pigeon_defaultConstructor", "WebChromeClient.pigeon_defaultConstructor",
                "PigeonInternalInstanceManager.removeStrongReference", "GeolocationPermissionsCallback.invoke", "CustomViewCallback.onCustomViewHidden")) {
            channel(name).k0(null);
        }
    }

    private v_2 channel(String name) {
        return new v_2((BinaryMessenger) registrar.messenger, API + name, registrar.codec(), null);
    }

    /** A host call answering the one-element result list, or the wrapped error. */
    private void register(String name, Function<List<Object>, Object> call) {
        MessageHandler handler = (message, reply) -> {
            ResultCallback result = ResultCallback.replyingTo(reply);
            try {
                result.onSuccess(call.apply((List<Object>) message));
            } catch (RuntimeException e) {
                result.onError(e);
            }
        };
        channel(name).k0(handler);
    }
}
