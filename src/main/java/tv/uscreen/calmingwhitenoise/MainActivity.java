package tv.uscreen.calmingwhitenoise;

import app.cast.CastPlugin;
import app.dispatch.ScreenshotPlugin;
import flutter.hls_downloader.HlsDownloaderPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import app.videoplayer.VideoPlayerPlugin;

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
    }
}
