package tv.uscreen.calmingwhitenoise;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import plugin.CameraPlugin;

import unnamed.WakelockPlusPlugin;

/** The launcher activity: registers every plugin of the app with the engine. */
public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        engine.add(new WakelockPlusPlugin());
        engine.add(new CameraPlugin());
    }
}
