/*
 * Keeps the screen on for Dart by setting or clearing FLAG_KEEP_SCREEN_ON on the attached
 * activity's window, and reports whether that flag is set. The engine binding registers the plugin
 * as the wakelock API handler and the activity binding supplies the window; while no activity is
 * attached, both calls throw IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * The wakelock plugin: toggle keeps the attached activity's screen on through its window flag, and
 * isEnabled reads the flag back.
 */
public final class WakelockPlusPlugin implements FlutterPlugin, ActivityAware, WakelockApi {
   /**
    * Null between a detach and the next attach; since the flag sits on this activity's window, a
    * newly attached activity starts with its own window flags.
    */
   public Activity activity;

   @Override
   public final void onAttachedToEngine(FlutterPluginBinding binding) {
      WakelockPlusApiSetup.setUpWakelockApi(WakelockPlusApiSetup.INSTANCE, binding.binaryMessenger, this);
   }

   @Override
   public final void onDetachedFromEngine(FlutterPluginBinding binding) {
      WakelockPlusApiSetup.setUpWakelockApi(WakelockPlusApiSetup.INSTANCE, binding.binaryMessenger, null);
   }

   @Override
   public final void onAttachedToActivity(ActivityPluginBinding binding) {
      activity = binding.activity;
   }

   @Override
   public final void onDetachedFromActivityForConfigChanges() {
      activity = null;
   }

   @Override
   public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
      onAttachedToActivity(binding);
   }

   @Override
   public final void onDetachedFromActivity() {
      activity = null;
   }

   @Override
   public final void toggle(ToggleMessage message) {
      // The wakelock is a window flag, so without an activity there is nothing to change; the
      // message handler turns this exception into an error reply.
      if (activity == null) {
         throw new IllegalStateException("wakelock requires a foreground activity");
      }
      if (message.enable) {
         activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      } else {
         activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
   }

   @Override
   public final IsEnabledMessage isEnabled() {
      if (activity == null) {
         throw new IllegalStateException("wakelock requires a foreground activity");
      }
      // Masks the window flags with the keep-screen-on bit, so the answer is true whenever that
      // bit is set, whatever other bits are on.
      return new IsEnabledMessage((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
   }
}
