/*
 * Static helpers with no shared state: string building, null-parameter checks, merging of camera
 * option sets, typed reads from use-case options with fixed fallbacks, mapping of integer codes to
 * names and MIME types, flash EXIF writing, and binding of the sign-in message channels.
 * mergeMetadata drives copyMetadataEntry once per override key, and only the size-selector key
 * gets a field-by-field merge. writeFlashExif uses stateName for its log text when a flash state
 * cannot be mapped. Nothing here keeps state between calls, so calls may come in any order.
 */
package unnamed;

import camera.CameraControlDelegate;
import camera.CaptureDefaults;
import camera.CaptureKind;
import camera.CaptureUnpacker;
import camera.ConfigHolder;
import camera.ImmutableOptions;
import camera.InputOptions;
import camera.MutableOptions;
import camera.OptionKey;
import camera.OptionPriority;
import camera.OutputOptions;
import camera.ReadableOptions;
import camera.RequestBuilder;
import camera.SessionDefaults;
import camera.SessionUnpacker;
import camera.UseCaseOptions;

import android.util.Range;

import androidx.recyclerview.widget.RecyclerView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.TaskQueue;

import common.Entry;

import exif.CaptureOptions;

import signin.SignInApi;
import signin.SignInCodec;
import signin.SignInHandler;

import com.google.android.gms.internal.auth.s0_2;
import com.google.android.gms.internal.play_billing.c3_2;
import com.google.android.gms.internal.play_billing.i3_2;
import com.google.firebase.messaging.v_2;

import imaging.InputFormat;

import request.Request;

import resolution.RatioRule;
import resolution.SizeFilter;
import resolution.SizeRule;
import resolution.SizeSelector;

import runtime.Checks;

import source.Source;

import support.OptionListener;
import support.Ordinals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Holds no fields, and every method is static and works only on its arguments.
 */
public abstract class AppUtils {
   /**
    * Example: appendWithInt("id=", 7, ";") gives a builder holding "id=7;". The builder is
    * returned unfinished so the caller can keep appending.
    */
   public static StringBuilder appendWithInt(String prefix, int number, String suffix) {
      return new StringBuilder(prefix).append(number).append(suffix);
   }

   public static StringBuilder concatBuilder(String first, String second) {
      return new StringBuilder().append(first).append(second);
   }

   /**
    * The target is copied onto the builder before build() runs, so the built request carries it.
    * The caller's builder is changed in place.
    */
   public static Request buildRequest(Source source, RequestBuilder builder) {
      builder.setTarget(source.getTarget());
      return builder.build();
   }

   /**
    * Throws only when value is zero, and any other value returns at once. The message names the
    * caller's class and method plus paramName, in the form "...: method Foo.bar, parameter name".
    */
   public static void throwIfParamNull(int value, String paramName) {
      if (value == 0) {
         StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
         String checksName = Checks.class.getName();
         int index = 0;

         // Walk past the frames of Checks to report the calling method.
         while(true) {
            // The outer loop moves down the stack until it finds the first Checks frame. The inner
            // loop then steps over any further Checks frames that follow it, so the frame reported
            // is the first one outside that run.
            if (stackTrace[index].getClassName().equals(checksName)) {
               index += 1;

               while(stackTrace[index].getClassName().equals(checksName)) {
                  index += 1;
               }

               StackTraceElement caller = stackTrace[index];
               StringBuilder message = new StringBuilder();
               message.append("Parameter specified as non-null is null: method ");
               message.append(caller.getClassName());
               message.append('.');
               message.append(caller.getMethodName());
               message.append(", parameter ");
               message.append(paramName);
               NullPointerException exception = new NullPointerException(message.toString());
               Checks.sanitizeStackTrace(Checks.class.getName(), exception);
               throw exception;
            }

            ++index;
         }
      }
   }

   /**
    * Each assertNull variant accepts only null and throws ClassCastException for any non-null
    * argument. The variants differ only in parameter type.
    */
   public static void assertNullEntry(Entry value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }

   public static void assertNullAuth(s0_2 value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }

   public static void assertNullBilling(i3_2 value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }

   public static void assertNullObject(Object value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }

   public static String concatPair(String first, String second) {
      return first + second;
   }

   public static String concatTriple(String first, String second, String third) {
      return first + second + third;
   }

   /**
    * Throws ClassCastException for every argument, null included, so it never returns normally.
    */
   public static void throwClassCast(Object value) {
      throw new ClassCastException();
   }

   /**
    * Returns ImmutableOptions.EMPTY only when both inputs are null. Otherwise it starts from a
    * mutable copy of base, or from an empty set when base is null, and inserts every override key
    * through copyMetadataEntry. Example: base {A, B} with overrides {B} visits only B and inserts
    * the override's B with its own priority, while A stays as copied from base.
    */
   public static ImmutableOptions mergeMetadata(ReadableOptions overrides, ReadableOptions base) {
      if (overrides == null && base == null) {
         return ImmutableOptions.EMPTY;
      } else {
         MutableOptions merged;
         if (base != null) {
            merged = MutableOptions.from(base);
         } else {
            merged = MutableOptions.create();
         }

         if (overrides != null) {
            // Only keys listed by overrides are visited. A key found only in base is never touched
            // again.
            Iterator keys = ((Set<OptionKey>)overrides.listOptions()).iterator();

            while(keys.hasNext()) {
               copyMetadataEntry(merged, base, overrides, (OptionKey)keys.next());
            }
         }

         return ImmutableOptions.copyOf(merged);
      }
   }

   /**
    * Merges one override key into the working set. For the size-selector key, a selector present
    * on both sides is rebuilt field by field, with the override winning and base filling gaps.
    * Every other key is inserted straight from overrides.
    */
   public static void copyMetadataEntry(MutableOptions merged, ReadableOptions base, ReadableOptions overrides, OptionKey key) {
      if (Objects.equals(key, OutputOptions.SIZE_SELECTOR)) {
         SizeSelector overrideSelector = (SizeSelector)overrides.getOptionOrDefault(key, null);
         SizeSelector baseSelector = base != null ? (SizeSelector)base.getOptionOrDefault(key, null) : null;
         // The override's priority is used even when the resulting selector comes entirely from
         // base.
         OptionPriority priority = overrides.getPriority(key);
         SizeSelector selector = overrideSelector;
         if (overrideSelector != null) {
            if (baseSelector != null) {
               RatioRule ratioRule = overrideSelector.ratioRule;
               if (ratioRule == null) {
                  ratioRule = baseSelector.ratioRule;
               }

               SizeRule sizeRule = overrideSelector.sizeRule;
               if (sizeRule == null) {
                  sizeRule = baseSelector.sizeRule;
               }

               SizeFilter sizeFilter = overrideSelector.sizeFilter;
               if (sizeFilter == null) {
                  sizeFilter = baseSelector.sizeFilter;
               }

               // A mode of 0 counts as unset, just as null does for the three rule fields.
               // Example: override (ratio R, size null, filter null, mode 0) with base (ratio B,
               // size S, filter F, mode 2) gives (R, S, F, 2).
               int mode = overrideSelector.mode;
               if (mode == 0) {
                  mode = baseSelector.mode;
               }

               selector = new SizeSelector(ratioRule, sizeRule, sizeFilter, mode);
            }
         } else {
            // With no override selector, the base selector is inserted under the override's
            // priority. It is null when base is null or has no selector.
            selector = baseSelector;
         }

         merged.insertOption(key, priority, selector);
      } else {
         // Any other key takes the override's value and priority as they are, with no field merge.
         merged.insertOption(key, overrides.getPriority(key), overrides.getOption(key));
      }

   }

   /**
    * Creates one channel per sign-in call, nine in all, and gives each a SignInHandler whose index
    * follows the order below, from 0 for init to 8 for requestScopes. All channels share
    * SignInCodec.INSTANCE. With a null api, each channel is given null for k0 instead of a
    * handler.
    */
   public static void setUpGoogleSignInApi(BinaryMessenger channel, SignInApi api) {
      TaskQueue taskQueue = channel.makeBackgroundTaskQueue();
      SignInCodec codec = SignInCodec.INSTANCE;
      v_2 initChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.init", codec, null);
      if (api != null) {
         initChannel.k0(new SignInHandler(api, 0));
      } else {
         initChannel.k0(null);
      }

      v_2 apiChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.signInSilently", codec, null);
      if (api != null) {
         apiChannel.k0(new SignInHandler(api, 1));
      } else {
         apiChannel.k0(null);
      }

      apiChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.signIn", codec, null);
      if (api != null) {
         apiChannel.k0(new SignInHandler(api, 2));
      } else {
         apiChannel.k0(null);
      }

      // getAccessToken and clearAuthCache are the only channels built with the background task
      // queue made above. The other seven pass null for it.
      v_2 queuedChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.getAccessToken", codec, taskQueue);
      if (api != null) {
         queuedChannel.k0(new SignInHandler(api, 3));
      } else {
         queuedChannel.k0(null);
      }

      apiChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.signOut", codec, null);
      if (api != null) {
         apiChannel.k0(new SignInHandler(api, 4));
      } else {
         apiChannel.k0(null);
      }

      apiChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.disconnect", codec, null);
      if (api != null) {
         apiChannel.k0(new SignInHandler(api, 5));
      } else {
         apiChannel.k0(null);
      }

      apiChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.isSignedIn", codec, null);
      if (api != null) {
         apiChannel.k0(new SignInHandler(api, 6));
      } else {
         apiChannel.k0(null);
      }

      queuedChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.clearAuthCache", codec, taskQueue);
      if (api != null) {
         queuedChannel.k0(new SignInHandler(api, 7));
      } else {
         queuedChannel.k0(null);
      }

      apiChannel = new v_2(channel, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.requestScopes", codec, null);
      if (api != null) {
         apiChannel.k0(new SignInHandler(api, 8));
      } else {
         apiChannel.k0(null);
      }

   }

   /**
    * Maps 1 to 4 onto UNKNOWN, NONE, READY and FIRED. Any other value, including 0 and negatives,
    * yields the four-letter string "null", not a null reference.
    */
   public static String stateName(int state) {
      String name;
      if (state != 1) {
         if (state != 2) {
            if (state != 3) {
               if (state != 4) {
                  name = "null";
               } else {
                  name = "FIRED";
               }
            } else {
               name = "READY";
            }
         } else {
            name = "NONE";
         }
      } else {
         name = "UNKNOWN";
      }

      return name;
   }

   /**
    * Maps 1 to 5 onto PRIV, YUV, JPEG, JPEG_R and RAW. Any other value yields the string "null".
    */
   public static String formatName(int format) {
      String name;
      if (format != 1) {
         if (format != 2) {
            if (format != 3) {
               if (format != 4) {
                  if (format != 5) {
                     name = "null";
                  } else {
                     name = "RAW";
                  }
               } else {
                  name = "JPEG_R";
               }
            } else {
               name = "JPEG";
            }
         } else {
            name = "YUV";
         }
      } else {
         name = "PRIV";
      }

      return name;
   }

   public static void registerListener(ConfigHolder holder, OptionListener listener) {
      holder.getConfig().register(listener);
   }

   /**
    * The readers built on getOptionOrDefault return their fixed fallback (null, 0, FALSE or
    * InputFormat.DEFAULT) when the key is absent. getCaptureKind and getSessionDefaults use
    * getOption, which takes no fallback.
    */
   public static CaptureUnpacker getCaptureUnpacker(UseCaseOptions options) {
      return (CaptureUnpacker)options.getOptionOrDefault(UseCaseOptions.CAPTURE_UNPACKER, null);
   }

   public static CaptureKind getCaptureKind(UseCaseOptions options) {
      return (CaptureKind)options.getOption(UseCaseOptions.CAPTURE_KIND);
   }

   public static CaptureDefaults getCaptureDefaults(UseCaseOptions options) {
      return (CaptureDefaults)options.getOptionOrDefault(UseCaseOptions.CAPTURE_DEFAULTS, null);
   }

   public static SessionDefaults getSessionDefaults(UseCaseOptions options) {
      return (SessionDefaults)options.getOption(UseCaseOptions.SESSION_DEFAULTS);
   }

   /**
    * Reads the same key as getSessionDefaults but supplies null as the fallback.
    */
   public static SessionDefaults getSessionDefaultsOrNull(UseCaseOptions options) {
      return (SessionDefaults)options.getOptionOrDefault(UseCaseOptions.SESSION_DEFAULTS, null);
   }

   public static InputFormat getInputFormat(UseCaseOptions options) {
      OptionKey key = InputOptions.INPUT_FORMAT;
      InputFormat fallback = InputFormat.DEFAULT;
      return (InputFormat)options.getOptionOrDefault(key, fallback);
   }

   /**
    * Unboxes the stored Integer, or 0 when the key is absent. The two stabilization readers and
    * getSurfacePriority follow the same pattern.
    */
   public static int getPreviewStabilization(UseCaseOptions options) {
      return ((Integer)options.getOptionOrDefault(UseCaseOptions.PREVIEW_STABILIZATION, 0)).intValue();
   }

   public static SessionUnpacker getSessionUnpacker(UseCaseOptions options) {
      return (SessionUnpacker)options.getOptionOrDefault(UseCaseOptions.SESSION_UNPACKER, null);
   }

   public static int getSurfacePriority(UseCaseOptions options) {
      return ((Integer)options.getOptionOrDefault(UseCaseOptions.SURFACE_PRIORITY, 0)).intValue();
   }

   /**
    * Returns the caller's fallback, which may itself be null, when no frame-rate range is set.
    */
   public static Range getFrameRateRange(UseCaseOptions options, Range fallback) {
      return (Range)options.getOptionOrDefault(UseCaseOptions.FRAME_RATE_RANGE, fallback);
   }

   public static int getVideoStabilization(UseCaseOptions options) {
      return ((Integer)options.getOptionOrDefault(UseCaseOptions.VIDEO_STABILIZATION, 0)).intValue();
   }

   /**
    * Tests presence only. getInputFormat returns InputFormat.DEFAULT for an absent key, so this is
    * how to tell an absent format from the default one.
    */
   public static boolean hasInputFormat(UseCaseOptions options) {
      return options.containsOption(InputOptions.INPUT_FORMAT);
   }

   public static boolean isHighResolutionDisabled(UseCaseOptions options) {
      return ((Boolean)options.getOptionOrDefault(UseCaseOptions.HIGH_RESOLUTION_DISABLED, Boolean.FALSE)).booleanValue();
   }

   public static boolean isZslDisabled(UseCaseOptions options) {
      return ((Boolean)options.getOptionOrDefault(UseCaseOptions.ZSL_DISABLED, Boolean.FALSE)).booleanValue();
   }

   public static Set getTagSet(ConfigHolder holder) {
      return holder.getConfig().listOptions();
   }

   /**
    * Writes nothing when the flash state is 1. Otherwise it maps the state's ordinal to a Flash
    * value and writes it, adding a LightSource attribute first when the low bit is set.
    */
   public static void writeFlashExif(CameraControlDelegate control, CaptureOptions options) {
      int flashState = control.getFlashState();
      if (flashState == 1) {
         return;
      }

      int flashValue;
      // Ordinal 1 maps to 32, ordinal 2 to 0 and ordinal 3 to 1. Any other ordinal logs the state
      // name and returns without writing.
      int ordinal = Ordinals.ordinal(flashState);
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               c3_2.T("ExifData", "Unknown flash state: ".concat(stateName(flashState)));
               return;
            }

            flashValue = 1;
         } else {
            flashValue = 0;
         }
      } else {
         flashValue = 32;
      }

      ArrayList attributes = options.attributes;
      // The lowest bit marks that the flash fired.
      if ((flashValue & 1) == 1) {
         // Among the mapped values only 1 has the low bit set, so LightSource "4" is written only
         // for ordinal 3. The options' own attribute list is passed back into setAttribute.
         options.setAttribute("LightSource", String.valueOf(4), attributes);
      }

      options.setAttribute("Flash", String.valueOf(flashValue), attributes);
   }

   public static Object getTagObject(ConfigHolder holder, OptionKey key) {
      return holder.getConfig().getOption(key);
   }

   public static Object getTagObjectOrDefault(ConfigHolder holder, OptionKey key, Object fallback) {
      return holder.getConfig().getOptionOrDefault(key, fallback);
   }

   /**
    * Codes 1 to 8 map to fixed video MIME strings. Any other code, including 0 or a negative,
    * gives "video/none".
    */
   public static String mimeTypeForCodec(int codec) {
      String mimeType;
      switch (codec) {
         case 1:
            mimeType = "video/3gpp";
            break;
         case 2:
            mimeType = "video/avc";
            break;
         case 3:
            mimeType = "video/mp4v-es";
            break;
         case 4:
            mimeType = "video/x-vnd.on2.vp8";
            break;
         case 5:
            mimeType = "video/hevc";
            break;
         case 6:
            mimeType = "video/x-vnd.on2.vp9";
            break;
         case 7:
            mimeType = "video/dolby-vision";
            break;
         case 8:
            mimeType = "video/av01";
            break;
         default:
            mimeType = "video/none";
      }

      return mimeType;
   }

   /**
    * Appends the result of the view's y() to the caller's builder, which keeps the addition. The
    * return value is the builder's whole text, not only the appended part.
    */
   public static String appendViewText(RecyclerView view, StringBuilder builder) {
      builder.append(view.y());
      return builder.toString();
   }

   /**
    * Example: concatFour("w=", 3, ",h=", 4) gives "w=3,h=4".
    */
   public static String concatFour(String first, int second, String third, int fourth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).toString();
   }

   public static String concatStrings2(String first, String second) {
      return new StringBuilder(first).append(second).toString();
   }

   public static String concatStrings3(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third).toString();
   }

   /**
    * Spaces go only between items. For example, ["a","b","c"] gives "a b c", a single item gives
    * itself, and an empty list gives "". Each item must be a CharSequence, or the cast throws.
    */
   public static String joinWithSpaces(List items) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = items.iterator();
      if (iterator.hasNext()) {
         while(true) {
            builder.append((CharSequence)iterator.next());
            if (!iterator.hasNext()) {
               break;
            }

            builder.append((CharSequence)" ");
         }
      }

      return builder.toString();
   }

   public static StringBuilder newBuilderWith(String text) {
      return new StringBuilder().append(text);
   }
}
