package tv.uscreen.calmingwhitenoise;

import app.cast.CastPlugin;
import app.dispatch.ScreenshotPlugin;
import app.webview.WebViewPlugin;
import firebasecore.FirebaseCorePlugin;

import flutter.hls_downloader.HlsDownloaderPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import media.stream.LiveStreamPlugin;

import picker.PickerPlugin;

import pigeon.InAppPurchasePlugin;

import review.InAppReviewPlugin;

import app.videoplayer.VideoPlayerPlugin;

import plugin.CameraPlugin;

import signin.SignInPlugin;

import unnamed.WakelockPlusPlugin;

import videocompress.VideoCompressPlugin;

/** The launcher activity: registers every plugin of the app with the engine. */
public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        engine.add(new WakelockPlusPlugin());
        engine.add(new HlsDownloaderPlugin());
        engine.add(new SignInPlugin());
        engine.add(new VideoPlayerPlugin());
        engine.add(new ScreenshotPlugin());
        engine.add(new CastPlugin());
        engine.add(new VideoCompressPlugin());
        engine.add(new LiveStreamPlugin());
        engine.add(new InAppPurchasePlugin());
        engine.add(new InAppReviewPlugin());
        engine.add(new FirebaseCorePlugin());
        engine.add(new PickerPlugin());
        engine.add(new WebViewPlugin());
        engine.add(new CameraPlugin());
    }
}
