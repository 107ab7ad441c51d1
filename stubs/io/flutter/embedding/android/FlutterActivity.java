// Stand-in for the Flutter host activity: it shows the Flutter view and brings up the engine when
// created, lets the app configure it, attaches the plugins to itself while it lives, sends the
// user's settings each time it is shown, warns of memory pressure and tears it all down when
// destroyed.
package io.flutter.embedding.android;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Bundle;

import app.capture.CaptureView;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    /** The picture-in-picture params the app last handed the system. */
    public PictureInPictureParams pictureInPictureParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaptureView flutterView = new CaptureView(this);
        setContentView(flutterView);
        flutterEngine = new FlutterEngine(this);
        flutterEngine.attachToView(flutterView);
        configureFlutterEngine(flutterEngine);
        flutterEngine.attachToActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        flutterEngine.sendSettings(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            flutterEngine.sendMemoryPressureWarning();
        }
    }

    public void configureFlutterEngine(FlutterEngine engine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public void setPictureInPictureParams(PictureInPictureParams params) {
        pictureInPictureParams = params;
    }

    @Override
    public boolean enterPictureInPictureMode(PictureInPictureParams params) {
        pictureInPictureParams = params;
        return super.enterPictureInPictureMode(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flutterEngine.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        flutterEngine.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.detachFromActivity();
        flutterEngine.destroy();
        super.onDestroy();
    }
}
