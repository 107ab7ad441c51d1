package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The wakelock plugin: toggle keeps the attached activity's screen on through its window flag, and
 * isEnabled reads the flag back.
 */
public final class WakelockPlusPlugin implements rc.b_2, sc.a_2, WakelockApi {
   public Activity activity;

   @Override
   public final void onAttachedToEngine(rc.a_2 binding) {
      WakelockPlusApiSetup.setUpWakelockApi(WakelockPlusApiSetup.INSTANCE, binding.b, this);
   }

   @Override
   public final void onDetachedFromEngine(rc.a_2 binding) {
      WakelockPlusApiSetup.setUpWakelockApi(WakelockPlusApiSetup.INSTANCE, binding.b, null);
   }

   @Override
   public final void onAttachedToActivity(sc.b_2 binding) {
      activity = ((mc.e_2) binding).a;
   }

   @Override
   public final void onDetachedFromActivityForConfigChanges() {
      activity = null;
   }

   @Override
   public final void onReattachedToActivityForConfigChanges(sc.b_2 binding) {
      onAttachedToActivity(binding);
   }

   @Override
   public final void onDetachedFromActivity() {
      activity = null;
   }

   @Override
   public final void toggle(ToggleMessage message) {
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
      return new IsEnabledMessage((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
   }
}
