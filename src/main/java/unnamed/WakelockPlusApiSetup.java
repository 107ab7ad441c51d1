/*
 * Binds the two wakelock channels, toggle and isEnabled, to a WakelockApi, and both share the
 * codec held in lazyCodec. With a null api, each channel is given null for k0 instead of a
 * handler.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import com.google.firebase.messaging.v_2;

import core.LazyValue;

public final class WakelockPlusApiSetup {
   public static final WakelockPlusApiSetup INSTANCE;
   /**
    * Built on demand from FACTORY_0, whose invoke returns ApiCodec(0). Both channels read it
    * through getValue().
    */
   public static final LazyValue lazyCodec;

   static {
      WakelockPlusApiSetup instance = new WakelockPlusApiSetup();
      INSTANCE = instance;
      ServiceFactory factory = ServiceFactory.FACTORY_0;
      LazyValue codec = new LazyValue(factory);
      lazyCodec = codec;
   }

   public static void setUpWakelockApi(WakelockPlusApiSetup setup, BinaryMessenger channel, WakelockApi api) {
      // The length check on "" is always false, so suffix stays empty and the channel names are
      // used exactly as written.
      String suffix = "";
      if ("".length() > 0) {
         suffix = ".".concat("");
      }

      v_2 apiChannel = new v_2(channel, AppUtils.concatStrings2("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle", suffix), (MessageCodec)lazyCodec.getValue(), null);
      if (api != null) {
         // Handler index 0 is attached to the toggle channel and index 1 to the isEnabled channel
         // below.
         apiChannel.k0(new WakelockHandler(api, 0));
      } else {
         apiChannel.k0(null);
      }

      apiChannel = new v_2(channel, AppUtils.concatStrings2("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.isEnabled", suffix), (MessageCodec)lazyCodec.getValue(), null);
      if (api != null) {
         apiChannel.k0(new WakelockHandler(api, 1));
      } else {
         apiChannel.k0(null);
      }

   }
}
