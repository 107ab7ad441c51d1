/*
 * Supplies a value on demand for each of thirty shared instances. Each instance has a fixed index
 * from 0 to 29, and invoke() switches on it to build a codec, a reflective handle into window or
 * input-method internals, a regex, an id, a scheduler, a layout backend, a bitmap or a capability
 * flag. The helper methods switch on the same index: each helper's branches match the indexes that
 * call it from invoke, and any other index takes its default branch. An instance keeps no state
 * beyond its index. Any throwable raised while building a value leaves invoke through rethrow
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.window.extensions.layout.WindowLayoutComponent;

import collections.EmptyValues;

import kotlin.Unit;

import extensions.ExtensionsLoader;
import extensions.ExtensionsLogger;
import extensions.ExtensionsProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import hls.HlsExtension;

import imm.NoServedViewAccess;
import imm.ReflectiveServedViewAccess;
import imm.ServedViewAccess;

import io.flutter.plugin.platform.n_2;
import io.sentry.android.replay.a0_2;
import io.sentry.android.replay.d0_2;
import io.sentry.android.replay.u_2;
import io.sentry.b0_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import layout.EmptyLayoutBackend;
import layout.LegacyLayoutBackend;
import layout.ModernLayoutBackend;

import loading.ClassLoaderAdapter;

import logging.Logger;

import random.RandomHolder;

import signals.Signals;

import state.ValueHolder;

import text.TextState;

import vendor.ExtensionsVersion;

import kotlin.text.StringsKt;

public final class ServiceFactory extends Lambda implements Function0 {
   /**
    * FACTORY_n is built with index n in the static block below. WakelockPlusApiSetup, for one,
    * passes FACTORY_0 to a LazyValue.
    */
   public static final ServiceFactory FACTORY_0;
   public static final ServiceFactory FACTORY_1;
   public static final ServiceFactory FACTORY_2;
   public static final ServiceFactory FACTORY_3;
   public static final ServiceFactory FACTORY_4;
   public static final ServiceFactory FACTORY_5;
   public static final ServiceFactory FACTORY_6;
   public static final ServiceFactory FACTORY_7;
   public static final ServiceFactory FACTORY_8;
   public static final ServiceFactory FACTORY_9;
   public static final ServiceFactory FACTORY_10;
   public static final ServiceFactory FACTORY_11;
   public static final ServiceFactory FACTORY_12;
   public static final ServiceFactory FACTORY_13;
   public static final ServiceFactory FACTORY_14;
   public static final ServiceFactory FACTORY_15;
   public static final ServiceFactory FACTORY_16;
   public static final ServiceFactory FACTORY_17;
   public static final ServiceFactory FACTORY_18;
   public static final ServiceFactory FACTORY_19;
   public static final ServiceFactory FACTORY_20;
   public static final ServiceFactory FACTORY_21;
   public static final ServiceFactory FACTORY_22;
   public static final ServiceFactory FACTORY_23;
   public static final ServiceFactory FACTORY_24;
   public static final ServiceFactory FACTORY_25;
   public static final ServiceFactory FACTORY_26;
   public static final ServiceFactory FACTORY_27;
   public static final ServiceFactory FACTORY_28;
   public static final ServiceFactory FACTORY_29;
   /**
    * Set once in the constructor and used to pick the branch in invoke and in each helper.
    */
   public final int index;

   static {
      FACTORY_0 = new ServiceFactory(0);
      FACTORY_1 = new ServiceFactory(1);
      FACTORY_2 = new ServiceFactory(2);
      FACTORY_3 = new ServiceFactory(3);
      FACTORY_4 = new ServiceFactory(4);
      FACTORY_5 = new ServiceFactory(5);
      FACTORY_6 = new ServiceFactory(6);
      FACTORY_7 = new ServiceFactory(7);
      FACTORY_8 = new ServiceFactory(8);
      FACTORY_9 = new ServiceFactory(9);
      FACTORY_10 = new ServiceFactory(10);
      FACTORY_11 = new ServiceFactory(11);
      FACTORY_12 = new ServiceFactory(12);
      FACTORY_13 = new ServiceFactory(13);
      FACTORY_14 = new ServiceFactory(14);
      FACTORY_15 = new ServiceFactory(15);
      FACTORY_16 = new ServiceFactory(16);
      FACTORY_17 = new ServiceFactory(17);
      FACTORY_18 = new ServiceFactory(18);
      FACTORY_19 = new ServiceFactory(19);
      FACTORY_20 = new ServiceFactory(20);
      FACTORY_21 = new ServiceFactory(21);
      FACTORY_22 = new ServiceFactory(22);
      FACTORY_23 = new ServiceFactory(23);
      FACTORY_24 = new ServiceFactory(24);
      FACTORY_25 = new ServiceFactory(25);
      FACTORY_26 = new ServiceFactory(26);
      FACTORY_27 = new ServiceFactory(27);
      FACTORY_28 = new ServiceFactory(28);
      FACTORY_29 = new ServiceFactory(29);
   }

   public ServiceFactory(int index) {
      // Kotlin's Lambda takes the function's arity, and zero matches Function0.
      super(0);
      this.index = index;
   }

   /**
    * Index 6 reports whether the HLS extension class can be loaded, and logs when it cannot. Every
    * other index, which from invoke means 28, scans the regular codec list. The result is never
    * null despite the Boolean return type.
    */
   public final Boolean isAvailable() {
      int kind = this.index;
      boolean available = false;
      switch(kind) {
      case 6:
         try {
            String className = HlsExtension.class.getCanonicalName();
            Intrinsics.checkNotNull(className);
            Class.forName(className);
            available = true;
         } catch (ClassNotFoundException e) {
            Logger.log("isHlsExtensionAvailable", "HLS extension not found. Some features may not work");
         }

         return available;
      default:
         // The result is true when some codec name starts with "c2.exynos".
         MediaCodecInfo[] codecInfos = (new MediaCodecList(MediaCodecList.REGULAR_CODECS)).getCodecInfos();
         Intrinsics.checkNotNullExpressionValue(codecInfos, "MediaCodecList(MediaCode\u2026)\n            .codecInfos");

         for (MediaCodecInfo info : codecInfos) {
            String name = info.getName();
            Intrinsics.checkNotNullExpressionValue(name, "it.name");
            // The false argument makes the prefix match case-sensitive, and the scan stops at the
            // first match.
            if (StringsKt.startsWith(name, "c2.exynos", false)) {
               available = true;
               break;
            }
         }

         return available;
      }
   }

   /**
    * Index 22 loads WindowManagerGlobal, and any other index (25 from invoke) loads DecorView. Any
    * Throwable from Class.forName is logged and becomes null, so callers must handle a null class.
    */
   public final Class loadDecorViewClass() {
      int kind = this.index;
      switch(kind) {
      case 22:
         try {
            return Class.forName("android.view.WindowManagerGlobal");
         } catch (Throwable e) {
            Log.w("WindowManagerSpy", e);
            return null;
         }
      default:
         try {
            return Class.forName("com.android.internal.policy.DecorView");
         } catch (Throwable e) {
            Log.d("WindowSpy", "Unexpected exception loading DecorView on API " + Build.VERSION.SDK_INT, e);
            return null;
         }
      }
   }

   /**
    * Index 2 draws from nextInt(2147418112), giving 0 to 2147418111, and adding 65536 maps that
    * onto 65536 to 2147483647, which is Integer.MAX_VALUE, with no overflow. Any other index,
    * which from invoke means 11, returns the fixed value 33554432.
    */
   public final Integer generateId() {
      int kind = this.index;
      if (kind != 2) {
         return 33554432;
      } else {
         return RandomHolder.instance.getRandom().nextInt(2147418112) + 65536;
      }
   }

   /**
    * Index 21 reads mViews and lets a NoSuchFieldException propagate. Any other index (26 from
    * invoke) reads mWindow, logs a missing field and returns null. Both branches return null when
    * the owning class value is null.
    */
   public final Field getWindowField() throws NoSuchFieldException {
      int kind = this.index;
      Field field = null;
      if (kind == 21) {
         Class viewsOwner = (Class)a0_2.a.getValue();
         if (viewsOwner != null) {
            field = viewsOwner.getDeclaredField("mViews");
            field.setAccessible(true);
         }

         return field;
      } else {
         Class windowOwner = (Class)d0_2.a.getValue();
         if (windowOwner != null) {
            try {
               Field windowField = windowOwner.getDeclaredField("mWindow");
               windowField.setAccessible(true);
               field = windowField;
            } catch (NoSuchFieldException e) {
               Log.d("WindowSpy", "Unexpected exception retrieving " + windowOwner + "#mWindow on API " + Build.VERSION.SDK_INT, e);
            }
         }

         return field;
      }
   }

   /**
    * Each call creates a new single-thread scheduled executor. Index 17, index 24 and any other
    * index differ only in the argument given to the b0_2 thread factory.
    */
   public final ScheduledExecutorService newScheduler() {
      int kind = this.index;
      if (kind != 17) {
         if (kind != 24) {
            return Executors.newSingleThreadScheduledExecutor(new b0_2(4));
         } else {
            b0_2 threadFactory = new b0_2(3);
            return Executors.newSingleThreadScheduledExecutor(threadFactory);
         }
      } else {
         b0_2 threadFactory = new b0_2(2);
         return Executors.newSingleThreadScheduledExecutor(threadFactory);
      }
   }

   /**
    * Nothing is cached here, so each call builds its value again, for example a new executor,
    * Paint or codec.
    */
   @Override
   public final Object invoke() {
      try {
         Object result = Unit.INSTANCE;
         int kind = this.index;
         Object value = null;
         switch(kind) {
         case 0:
            return new ApiCodec(0);
         case 1: {
            ServedViewAccess access;
            try {
               // If any of the three fields is missing, the result falls back to
               // NoServedViewAccess as a whole rather than a partial handle.
               Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
               servedViewField.setAccessible(true);
               Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
               nextServedViewField.setAccessible(true);
               Field handlerField = InputMethodManager.class.getDeclaredField("mH");
               handlerField.setAccessible(true);
               // The constructor takes the handler field first, then the served-view field, then
               // the next-served-view field.
               access = new ReflectiveServedViewAccess(handlerField, servedViewField, nextServedViewField);
            } catch (NoSuchFieldException e) {
               access = NoServedViewAccess.INSTANCE;
            }

            return access;
         }
         case 2:
            return generateId();
         case 3:
            try {
               // A null class loader leaves loader null, so the value stays null.
               ClassLoader classLoader = ExtensionsProvider.class.getClassLoader();
               ExtensionsLoader loader;
               if (classLoader != null) {
                  ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader);
                  loader = new ExtensionsLoader(classLoader, adapter);
               } else {
                  loader = null;
               }

               if (loader != null) {
                  WindowLayoutComponent component = loader.getLayoutComponent();
                  if (component != null) {
                     Intrinsics.checkNotNullExpressionValue(classLoader, "loader");
                     ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader);
                     int version = ExtensionsVersion.current();
                     // Version 2 or higher gets ModernLayoutBackend, exactly 1 gets
                     // LegacyLayoutBackend with a fresh adapter, and 0 or below gets
                     // EmptyLayoutBackend.
                     value = version >= 2 ? new ModernLayoutBackend(component)
                           : version == 1 ? new LegacyLayoutBackend(component, adapter) : new EmptyLayoutBackend();
                  }
               }
            } catch (Throwable e) {
               // Any Throwable from the probe is absorbed here, so index 3 returns null instead of
               // propagating the error.
               ExtensionsLogger logger = ExtensionsLogger.INSTANCE;
            }

            return value;
         case 4: {
            Pattern pattern;
            // The inner switch repeats the outer index, so index 4 always gets the DATA-ID pattern
            // and index 5 the VALUE pattern. The group is greedy: DATA-ID="a",x="b", captures
            // a",x="b.
            switch(kind) {
            case 4:
               pattern = Pattern.compile("DATA-ID=\"(.*)\",");
               break;
            default:
               pattern = Pattern.compile("VALUE=\"(.*)\"");
               break;
            }

            return pattern;
         }
         case 5: {
            Pattern pattern;
            switch(kind) {
            case 4:
               pattern = Pattern.compile("DATA-ID=\"(.*)\",");
               break;
            default:
               pattern = Pattern.compile("VALUE=\"(.*)\"");
               break;
            }

            return pattern;
         }
         case 6:
            return isAvailable();
         case 7:
         case 8:
         case 9:
            // Indexes 7 to 9 produce Unit.INSTANCE. Index 29 and any unlisted index produce
            // Signals.NONE.
            break;
         case 10:
            // Index 10 is the only case that leaves the switch with a built value, and it returns
            // through the shared result variable.
            result = new ValueHolder(EmptyValues.INSTANCE);
            break;
         case 11:
            return generateId();
         case 12:
            return new ApiCodec(1);
         case 13:
            return new ApiCodec(2);
         case 14:
            return new ApiCodec(3);
         case 15:
            return new TextState();
         case 16:
            return new io.sentry.util.g_2();
         case 17:
            return newScheduler();
         case 18: {
            u_2 replayState = new u_2();
            // The n_2 task is queued at the front of the main looper's queue and runs later on the
            // main thread. The state object is returned without waiting for it.
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new n_2(replayState, 9));
            return replayState;
         }
         case 19:
            return new Paint();
         case 20: {
            // A single-pixel bitmap using two bytes per pixel in RGB_565.
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          \u2026.Config.RGB_565\n        )");
            return bitmap;
         }
         case 21:
            return getWindowField();
         case 22:
            return loadDecorViewClass();
         case 23: {
            Class globalClass = (Class)a0_2.a.getValue();
            if (globalClass != null) {
               // getInstance is static, so it is invoked with a null receiver. A missing method
               // throws NoSuchMethodException, which the outer catch rethrows unchanged.
               Method method = globalClass.getMethod("getInstance");
               if (method != null) {
                  value = method.invoke(null);
               }
            }

            return value;
         }
         case 24:
            return newScheduler();
         case 25:
            return loadDecorViewClass();
         case 26:
            return getWindowField();
         case 27:
            return newScheduler();
         case 28:
            return isAvailable();
         default:
            return Signals.NONE;
         }

         return result;
      } catch (Throwable error) {
         // Every throwable, checked or not, leaves invoke exactly as it was thrown rather than
         // wrapped.
         throw rethrow(error);
      }
   }

   // Rethrows checked exceptions from reflection without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw rethrow(error).
      throw (T) thrown;
   }
}
