/*
 * Static helpers for the platform channel code: StringBuilder and map utilities, lookups that turn
 * small 1-based int codes into labels or other ints, and routines that register per-method
 * handlers on a BinaryMessenger. The lookups come in two styles. toValue, toSettingValue,
 * textCapitalizationName, textInputTypeName and indexOf throw NullPointerException for an unknown
 * code. playerStateName, sessionStateName, qualityName and fallbackStrategyName instead return the
 * four-letter string "null". Each set-up routine builds one v_2 per method name with a codec, then
 * hands it a handler built from api and an int kind. In the null-checked routines, it passes null
 * when api is null.
 */
package app.platform.channel;

import absent.AbsentType;

import callbacks.Payload;
import callbacks.PayloadConsumer;

import camera.IntEnums;

import camerahost.CameraApi;
import camerahost.CameraApiHandler;

import chromecast.ChromecastApi;
import chromecast.ChromecastApiHandler;
import chromecast.ChromecastCodec;

import com.google.firebase.messaging.v_2;

import firebasecore.FirebaseAppApi;
import firebasecore.FirebaseAppApiHandler;
import firebasecore.FirebaseCoreApi;
import firebasecore.FirebaseCoreApiCodec;
import firebasecore.FirebaseCoreApiHandler;

import graph.Relation;

import java.util.HashMap;

import missing.MissingType;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Declared abstract and holds only static members, so it cannot be instantiated directly.
 */
public abstract class PlatformMessages {

    /**
     * Appends value then suffix to the caller's builder and returns the builder's full contents,
     * not just the appended part. With builder "id=", 5 and "; " the result is "id=5; ", and the
     * builder keeps that text.
     */
    public static String appendIntThenString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Works like appendIntThenString for two strings; the builder is mutated, so reusing it
     * carries earlier text into later results.
     */
    public static String appendStrings(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Forwards value unchanged; a null consumer throws NullPointerException at the call.
     */
    public static void acceptValue(PayloadConsumer consumer, Payload value) {
        consumer.accept(value);
    }

    /**
     * Puts the four pairs in argument order, boxing each int to Integer. A repeated key keeps the
     * later value, so key1 equal to key3 leaves value3 in the map. Note that value1 comes before
     * map in the parameter list.
     */
    public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2,
                                      int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /** Fails for any instance, since none of this type is expected. */
    public static void requireNull(AbsentType value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /** Fails for any instance, since none of this type is expected. */
    public static void requireNull(MissingType value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static int[] newValues() {
        return IntEnums.values(13);
    }

    /**
     * && binds tighter than ||, so the result is true when relation holds from left to right, or
     * when it is symmetric and holds from right to left. isSymmetric and the reverse check run
     * only if the forward check fails. For example, holds(2,3) false, symmetric true and
     * holds(3,2) true give true.
     */
    public static boolean isBidirectional(Relation relation, int left, int right) {
        return relation.holds(left, right) || relation.isSymmetric() && relation.holds(right, left);
    }

    /**
     * Passes codes 1 to 5 through unchanged and rejects the rest, so it acts as a range check:
     * toValue(4) is 4, while toValue(0) throws.
     */
    public static int toValue(int value) {
        switch (value) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            case 5: {
                return 5;
            }
        }
        // throw null raises NullPointerException, the failure every throwing lookup in this class
        // uses for an unknown code.
        throw null;
    }

    /**
     * Maps 1, 2 and 3 to 8, 9 and 18; each pair is listed explicitly, so a new code needs its own
     * branch.
     */
    public static int toSettingValue(int events) {
        if (events == 1) {
            return 8;
        } else if (events == 2) {
            return 9;
        } else if (events == 3) {
            return 18;
        }
        throw null;
    }

    /**
     * Codes 1 to 4 give characters, words, sentences and none, in that order, each with the
     * TextCapitalization. prefix; any other code throws.
     */
    public static String textCapitalizationName(int value) {
        if (value == 1) {
            return "TextCapitalization.characters";
        } else if (value == 2) {
            return "TextCapitalization.words";
        } else if (value == 3) {
            return "TextCapitalization.sentences";
        } else if (value == 4) {
            return "TextCapitalization.none";
        }
        throw null;
    }

    /**
     * Thirteen codes, 1 to 13, each give one TextInputType label; 0 or 14 throws
     * NullPointerException.
     */
    public static String textInputTypeName(int value) {
        if (value == 1) {
            return "TextInputType.text";
        } else if (value == 2) {
            return "TextInputType.datetime";
        } else if (value == 3) {
            return "TextInputType.name";
        } else if (value == 4) {
            return "TextInputType.address";
        } else if (value == 5) {
            return "TextInputType.number";
        } else if (value == 6) {
            return "TextInputType.phone";
        } else if (value == 7) {
            return "TextInputType.multiline";
        } else if (value == 8) {
            return "TextInputType.emailAddress";
        } else if (value == 9) {
            return "TextInputType.url";
        } else if (value == 10) {
            return "TextInputType.visiblePassword";
        } else if (value == 11) {
            return "TextInputType.none";
        } else if (value == 12) {
            return "TextInputType.webSearch";
        } else if (value == 13) {
            return "TextInputType.twitter";
        }
        throw null;
    }

    /**
     * For 1 to 5, returns the code minus one as a long, turning a 1-based code into a 0-based
     * index: 3 gives 2. Other codes throw.
     */
    public static long indexOf(int value) {
        switch (value) {
            case 1: {
                return 0;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 2;
            }
            case 4: {
                return 3;
            }
            case 5: {
                return 4;
            }
        }
        throw null;
    }

    /**
     * Unlike the other setups, api is not null-checked, so handlers are registered even when it is
     * null. Each channel gets its own StandardMessageCodec.
     */
    public static void setUpCameraHostApi(BinaryMessenger binaryMessenger, CameraApi api) {
        // Kinds 0 and 1 follow channel order: getCameraInfo first, then getCameraControl.
        v_2 cameraInfoChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.CameraHostApi.getCameraInfo", new StandardMessageCodec(), null);
        cameraInfoChannel.k0(new CameraApiHandler(api, 0));
        v_2 cameraControlChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.CameraHostApi.getCameraControl", new StandardMessageCodec(), null);
        cameraControlChannel.k0(new CameraApiHandler(api, 1));
    }

    /**
     * Registers eleven methods under one name prefix, all sharing one codec instance. Kinds are
     * not in registration order: connect is 0, disconnect through requestState are 2 to 10, and
     * getPosition, registered last, is 1. Adding a method therefore means picking an unused kind
     * rather than the next position.
     */
    public static void setUpChromecastChannels(BinaryMessenger binaryMessenger, ChromecastApi api) {
        ChromecastApiHandler connectHandler;
        v_2 connectChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.connect", ChromecastCodec.INSTANCE, null);
        // With a null api, each channel gets null in place of a handler and no handler object is
        // built.
        if (api != null) {
            connectHandler = new ChromecastApiHandler(api, 0);
            connectChannel.k0(connectHandler);
        } else {
            connectChannel.k0(null);
        }
        v_2 disconnectChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.disconnect", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            disconnectChannel.k0(new ChromecastApiHandler(api, 2));
        } else {
            disconnectChannel.k0(null);
        }
        v_2 startDiscoveryChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.startDiscovery", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            startDiscoveryChannel.k0(new ChromecastApiHandler(api, 3));
        } else {
            startDiscoveryChannel.k0(null);
        }
        v_2 stopDiscoveryChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.stopDiscovery", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            stopDiscoveryChannel.k0(new ChromecastApiHandler(api, 4));
        } else {
            stopDiscoveryChannel.k0(null);
        }
        v_2 setQueueChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.setQueue", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            setQueueChannel.k0(new ChromecastApiHandler(api, 5));
        } else {
            setQueueChannel.k0(null);
        }
        v_2 seekToChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.seekTo", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            seekToChannel.k0(new ChromecastApiHandler(api, 6));
        } else {
            seekToChannel.k0(null);
        }
        v_2 playChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.play", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            playChannel.k0(new ChromecastApiHandler(api, 7));
        } else {
            playChannel.k0(null);
        }
        v_2 pauseChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.pause", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            pauseChannel.k0(new ChromecastApiHandler(api, 8));
        } else {
            pauseChannel.k0(null);
        }
        v_2 expandedControlsChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.showExpandedControls", ChromecastCodec.INSTANCE,
                null);
        if (api != null) {
            expandedControlsChannel.k0(new ChromecastApiHandler(api, 9));
        } else {
            expandedControlsChannel.k0(null);
        }
        v_2 requestStateChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.requestState", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            requestStateChannel.k0(new ChromecastApiHandler(api, 10));
        } else {
            requestStateChannel.k0(null);
        }
        // getPosition takes kind 1, the gap left after connect's 0.
        v_2 positionChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.videoapp.ChromecastPlatform.getPosition", ChromecastCodec.INSTANCE, null);
        if (api != null) {
            positionChannel.k0(new ChromecastApiHandler(api, 1));
        } else {
            positionChannel.k0(null);
        }
    }

    /**
     * Kinds 0 to 2 follow channel order. Each channel gets a new StandardMessageCodec, and a null api passes null
     * for all three.
     */
    public static void setUpFirebaseAppHostApi(BinaryMessenger binaryMessenger, FirebaseAppApi api) {
        v_2 dataCollectionChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.FirebaseAppHostApi.setAutomaticDataCollectionEnabled", new StandardMessageCodec(),
                null);
        if (api != null) {
            dataCollectionChannel.k0(new FirebaseAppApiHandler(api, 0));
        } else {
            dataCollectionChannel.k0(null);
        }
        v_2 resourceManagementChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.FirebaseAppHostApi.setAutomaticResourceManagementEnabled",
                new StandardMessageCodec(), null);
        if (api != null) {
            resourceManagementChannel.k0(new FirebaseAppApiHandler(api, 1));
        } else {
            resourceManagementChannel.k0(null);
        }
        v_2 deleteChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.FirebaseAppHostApi.delete", new StandardMessageCodec(),
                null);
        if (api != null) {
            deleteChannel.k0(new FirebaseAppApiHandler(api, 2));
        } else {
            deleteChannel.k0(null);
        }
    }

    /**
     * Follows the same pattern as setUpFirebaseAppHostApi, but all three channels share
     * FirebaseCoreApiCodec.INSTANCE instead of getting a new StandardMessageCodec each. Kinds 0, 1
     * and 2 follow channel order: initializeApp, initializeCore, optionsFromResource.
     */
    public static void setUpFirebaseCoreHostApi(BinaryMessenger binaryMessenger, FirebaseCoreApi api) {
        v_2 initializeAppChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.FirebaseCoreHostApi.initializeApp", FirebaseCoreApiCodec.INSTANCE, null);
        if (api != null) {
            initializeAppChannel.k0(new FirebaseCoreApiHandler(api, 0));
        } else {
            initializeAppChannel.k0(null);
        }
        v_2 initializeCoreChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.FirebaseCoreHostApi.initializeCore", FirebaseCoreApiCodec.INSTANCE, null);
        if (api != null) {
            initializeCoreChannel.k0(new FirebaseCoreApiHandler(api, 1));
        } else {
            initializeCoreChannel.k0(null);
        }
        v_2 optionsChannel = new v_2(binaryMessenger, "dev.flutter.pigeon.FirebaseCoreHostApi.optionsFromResource", FirebaseCoreApiCodec.INSTANCE,
                null);
        if (api != null) {
            optionsChannel.k0(new FirebaseCoreApiHandler(api, 2));
        } else {
            optionsChannel.k0(null);
        }
    }

    /**
     * Codes 1 to 9 give player state names. Any other code returns the text "null" rather than a
     * null reference, so playerStateName(0) is a four-letter string.
     */
    public static String playerStateName(int value) {
        if (value == 1) {
            return "CONFIGURED";
        } else if (value == 2) {
            return "STARTED";
        } else if (value == 3) {
            return "PAUSED";
        } else if (value == 4) {
            return "STOPPING";
        } else if (value == 5) {
            return "PENDING_START";
        } else if (value == 6) {
            return "PENDING_START_PAUSED";
        } else if (value == 7) {
            return "PENDING_RELEASE";
        } else if (value == 8) {
            return "ERROR";
        } else if (value == 9) {
            return "RELEASED";
        }
        // Reached for any code outside 1 to 9, including 0 and negatives.
        return "null";
    }

    /**
     * Codes 1 to 5 give session states from PENDING_OPEN to CLOSED; others return the text "null".
     */
    public static String sessionStateName(int value) {
        if (value == 1) {
            return "PENDING_OPEN";
        } else if (value == 2) {
            return "OPENING";
        } else if (value == 3) {
            return "OPEN";
        } else if (value == 4) {
            return "CLOSING";
        } else if (value == 5) {
            return "CLOSED";
        }
        return "null";
    }

    /**
     * Codes 1 to 6 give SD, HD, FHD, UHD, then LOWEST and HIGHEST; others return the text "null".
     */
    public static String qualityName(int value) {
        if (value == 1) {
            return "SD";
        } else if (value == 2) {
            return "HD";
        } else if (value == 3) {
            return "FHD";
        } else if (value == 4) {
            return "UHD";
        } else if (value == 5) {
            return "LOWEST";
        } else if (value == 6) {
            return "HIGHEST";
        }
        return "null";
    }

    /**
     * Codes 1 to 4 give the four fallback strategy names; others return the text "null", like the
     * other name lookups.
     */
    public static String fallbackStrategyName(int value) {
        if (value == 1) {
            return "HIGHER_QUALITY_OR_LOWER_THAN";
        } else if (value == 2) {
            return "HIGHER_QUALITY_THAN";
        } else if (value == 3) {
            return "LOWER_QUALITY_OR_HIGHER_THAN";
        } else if (value == 4) {
            return "LOWER_QUALITY_THAN";
        }
        return "null";
    }
}
