/*
 * Gathers many small media-pipeline behaviours behind one class, and the integer kind fixed at
 * construction picks which branch each interface method takes. Each method reads kind on its own,
 * so one value can mean different things in different methods. For example, 0 to 2 matter to
 * invoke, 12 to compareDecoderPriority, and 17 to 27 to fromBundle. A caller must therefore build
 * the instance with the kind that fits the interface it uses it through. The static
 * createExtractor picks a container extractor from a format's MIME type. fromBundle rebuilds track
 * groups, ad plans, ad groups, cues, track overrides and selection parameters from Bundle keys.
 * Missing optional keys fall back to defaults, and required ones throw.
 */
package app.internal;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import ads.AdGroupEntry;
import ads.AdPlan;
import base.Assertions;
import bundles.BundleLists;
import chunk.ChunkExtractor;
import chunks.ChunkLoader;
import codec.CodecInfo;
import codec.CodecRegistry;
import codec.CodecScorer;
import collect.ArrayEventHolder;
import collect.EventHolder;
import collect.FixedCollection;
import collect.ListCursor;
import container.FragmentedExtractor;
import data.DataRequest;
import extractor.Extractor;
import extractor.ExtractorFactory;
import extractor.TrackOutputHook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import matroska.WebmExtractor;
import media.BundleCreator;
import media.Bundled;
import media.TrackFormat;
import playback.PlaybackHook;
import primitives.IntArrayList;
import signals.SignalHandler;
import simple.PlainExtractor;

import source.MediaHolder;
import source.TrackSet;
import source.TrackSetArray;

import text.Cue;
import tracks.GroupOverride;
import tracks.SelectionHook;
import tracks.SelectionParameters;
import tracks.SelectionParametersBuilder;
import tracks.TrackOverride;

import util.ByteUtil;
import util.Describer;
import util.Handler2;
import util.MimeRules;

public final class MediaComponentFactory implements Handler2, ExtractorFactory, PlaybackHook, CodecScorer, SelectionHook, Describer, BundleCreator, SignalHandler {
    public final int kind;

    public MediaComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null when MimeRules excludes the type. Types starting with one of the WebM or
     * Matroska prefixes get a WebmExtractor. Every other type, including a null type that passes
     * the exclusion check, gets a FragmentedExtractor that is given the formats list and the
     * output hook.
     */
    public static ChunkExtractor createExtractor(int type, TrackFormat format, boolean enableFlag, ArrayList formats, TrackOutputHook outputHook) {
        String mimeType = format.mimeType;
        if (MimeRules.isExcluded(mimeType)) {
            return null;
        }
        boolean isMatroska;
        // startsWith is used so that parameters after the type still match; for example,
        // "video/webm; codecs=vp9" takes the Matroska branch.
        if (mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"))) {
            isMatroska = true;
        } else {
            isMatroska = false;
        }
        if (isMatroska) {
            return new ChunkExtractor(new WebmExtractor(1), type, format);
        }
        int flags;
        // enableFlag only switches the fragmented extractor's flags between 4 and 0. The Matroska
        // branch ignores it, together with formats and outputHook.
        if (enableFlag) {
            flags = 4;
        } else {
            flags = 0;
        }
        return new ChunkExtractor(new FragmentedExtractor(flags, null, null, formats, outputHook), type, format);
    }

    /**
     * Scores a codec so that software decoders rank higher. With kind 12, names starting
     * "OMX.google" or "c2.android" score 1. Below SDK 26, the raw MTK audio decoder scores -1, and
     * everything else scores 0. With any other kind, only "OMX.google" names score 1. For example,
     * "c2.android.aac.decoder" scores 1 under kind 12 but 0 otherwise.
     */
    @Override
    public int compareDecoderPriority(Object obj) {
        switch (this.kind) {
            case 12:
                {
                    CodecInfo codecInfo = (CodecInfo) obj;
                    Pattern pattern = CodecRegistry.NAME_PATTERN;
                    String name = codecInfo.name;
                    return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                            ? ByteUtil.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
                }
            default:
                {
                    CodecInfo codecInfo = (CodecInfo) obj;
                    Pattern pattern = CodecRegistry.NAME_PATTERN;
                    return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
                }
        }
    }

    /**
     * Frees the holder's resource; the holder itself is not changed.
     */
    @Override
    public void accept(Object obj) {
        ((MediaHolder) obj).resource.release();
    }

    /**
     * kind picks the type to rebuild. A missing list or array key yields an empty collection
     * rather than null, except in the override kinds 26 and 27, which require their keys.
     */
    @Override
    public Bundled fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 17:
                {
                    // A missing formats list becomes the shared empty holder, so the TrackSet gets
                    // a zero-length format array.
                    ArrayList formatBundles = bundle.getParcelableArrayList(TrackSet.KEY_FORMATS);
                    FixedCollection formats;
                    if (formatBundles == null) {
                        ListCursor cursor = EventHolder.EMPTY_CURSOR;
                        formats = ArrayEventHolder.EMPTY;
                    } else {
                        formats = BundleLists.fromBundleList(TrackFormat.CREATOR, formatBundles);
                    }
                    String id = bundle.getString(TrackSet.KEY_ID, "");
                    return new TrackSet(id, formats.toArray(new TrackFormat[0]));
                }
            case 18:
                {
                    // With no groups key, the no-argument constructor builds the empty array of
                    // groups.
                    ArrayList groupBundles = bundle.getParcelableArrayList(TrackSetArray.KEY_GROUPS);
                    if (groupBundles == null) {
                        return new TrackSetArray();
                    }
                    return new TrackSetArray(BundleLists.fromBundleList(TrackSet.CREATOR, groupBundles).toArray(new TrackSet[0]));
                }
            case 19:
                {
                    // Each group Bundle is decoded through AdGroupEntry.CREATOR in list order, so
                    // index i in the list becomes groups[i]. The position falls back to 0, the
                    // duration to the literal constant given, and the removed count to 0.
                    ArrayList groupBundles = bundle.getParcelableArrayList(AdPlan.KEY_GROUPS);
                    AdGroupEntry[] groups;
                    if (groupBundles == null) {
                        groups = new AdGroupEntry[0];
                    } else {
                        groups = new AdGroupEntry[groupBundles.size()];
                        for (int index = 0; index < groupBundles.size(); index++) {
                            groups[index] = (AdGroupEntry) AdGroupEntry.CREATOR.fromBundle((Bundle) groupBundles.get(index));
                        }
                    }
                    return new AdPlan(null, groups, bundle.getLong(AdPlan.KEY_POSITION, 0L), bundle.getLong(AdPlan.KEY_DURATION, -9223372036854775807L), bundle.getInt(AdPlan.KEY_REMOVED_COUNT, 0));
                }
            case 20:
                {
                    // The getters without defaults return 0 or false for absent keys. The three
                    // arrays are swapped for empty ones when absent, so the constructor never
                    // receives a null array.
                    long time = bundle.getLong(AdGroupEntry.KEY_TIME);
                    int count = bundle.getInt(AdGroupEntry.KEY_COUNT);
                    int originalCount = bundle.getInt(AdGroupEntry.KEY_ORIGINAL_COUNT);
                    ArrayList uriList = bundle.getParcelableArrayList(AdGroupEntry.KEY_URIS);
                    int[] states = bundle.getIntArray(AdGroupEntry.KEY_STATES);
                    long[] durations = bundle.getLongArray(AdGroupEntry.KEY_DURATIONS);
                    long resumeOffset = bundle.getLong(AdGroupEntry.KEY_CONTENT_RESUME_OFFSET);
                    boolean serverSideInserted = bundle.getBoolean(AdGroupEntry.KEY_SERVER_SIDE_INSERTED);
                    if (states == null) {
                        states = new int[0];
                    }
                    Uri[] uris = uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]);
                    if (durations == null) {
                        durations = new long[0];
                    }
                    return new AdGroupEntry(time, count, originalCount, states, uris, durations, resumeOffset, serverSideInserted);
                }
            case 23:
                {
                    // Text, both alignments and the bitmap simply stay null when absent; the null
                    // checks around them change nothing.
                    CharSequence charSequence = bundle.getCharSequence(Cue.KEY_TEXT);
                    CharSequence cueText = charSequence == null ? null : charSequence;
                    Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT);
                    Layout.Alignment textAlignment = alignment == null ? null : alignment;
                    Layout.Alignment rowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT);
                    Layout.Alignment multiRowAlignment = rowAlignment == null ? null : rowAlignment;
                    Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.KEY_BITMAP);
                    Bitmap cueBitmap = bitmap == null ? null : bitmap;
                    String lineKey = Cue.KEY_LINE;
                    float line;
                    int lineType;
                    // The line is used only when both the line and its type are present. Otherwise
                    // both stay unset, with -Float.MAX_VALUE for the value and Integer.MIN_VALUE
                    // for the type.
                    if (bundle.containsKey(lineKey)) {
                        String lineTypeKey = Cue.KEY_LINE_TYPE;
                        if (bundle.containsKey(lineTypeKey)) {
                            line = bundle.getFloat(lineKey);
                            lineType = bundle.getInt(lineTypeKey);
                        } else {
                            lineType = Integer.MIN_VALUE;
                            line = -Float.MAX_VALUE;
                        }
                    } else {
                        lineType = Integer.MIN_VALUE;
                        line = -Float.MAX_VALUE;
                    }
                    String lineAnchorKey = Cue.KEY_LINE_ANCHOR;
                    // Each optional int key defaults to Integer.MIN_VALUE and each optional float
                    // key to -Float.MAX_VALUE. For example, a position of 0.5 with no anchor gives
                    // position 0.5 and positionAnchor Integer.MIN_VALUE.
                    int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                    String positionKey = Cue.KEY_POSITION;
                    float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -Float.MAX_VALUE;
                    String positionAnchorKey = Cue.KEY_POSITION_ANCHOR;
                    int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                    String textSizeKey = Cue.KEY_TEXT_SIZE;
                    int textSizeType;
                    float textSize;
                    // The text size follows the same pairing rule as the line: both the size and
                    // its type must be present, or both stay unset.
                    if (bundle.containsKey(textSizeKey)) {
                        String textSizeTypeKey = Cue.KEY_TEXT_SIZE_TYPE;
                        if (bundle.containsKey(textSizeTypeKey)) {
                            textSize = bundle.getFloat(textSizeKey);
                            textSizeType = bundle.getInt(textSizeTypeKey);
                        } else {
                            textSizeType = Integer.MIN_VALUE;
                            textSize = -Float.MAX_VALUE;
                        }
                    } else {
                        textSizeType = Integer.MIN_VALUE;
                        textSize = -Float.MAX_VALUE;
                    }
                    String sizeKey = Cue.KEY_SIZE;
                    float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -Float.MAX_VALUE;
                    String bitmapHeightKey = Cue.KEY_BITMAP_HEIGHT;
                    float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -Float.MAX_VALUE;
                    String windowColorKey = Cue.KEY_WINDOW_COLOR;
                    int windowColor;
                    boolean hasWindowColor;
                    // Without a window colour key, the colour is Color.BLACK and hasWindowColor
                    // stays false.
                    if (bundle.containsKey(windowColorKey)) {
                        windowColor = bundle.getInt(windowColorKey);
                        hasWindowColor = true;
                    } else {
                        hasWindowColor = false;
                        windowColor = Color.BLACK;
                    }
                    // windowColorSet needs both the stored flag and a colour key. For example, a
                    // flag of true with no colour key gives false with BLACK.
                    boolean windowColorSet = !bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false) ? false : hasWindowColor;
                    String verticalTypeKey = Cue.KEY_VERTICAL_TYPE;
                    int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                    String shearKey = Cue.KEY_SHEAR_DEGREES;
                    // Shear is the one float that defaults to 0 rather than -Float.MAX_VALUE.
                    float shearDegrees = bundle.containsKey(shearKey) ? bundle.getFloat(shearKey) : 0.0f;
                    return new Cue(cueText, textAlignment, multiRowAlignment, cueBitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
                }
            case 26:
                {
                    // Group and type default to -1 so that a missing key fails checkArgument. The
                    // getClass call then throws NullPointerException when the tracks array is
                    // absent.
                    int groupIndex = bundle.getInt(TrackOverride.KEY_GROUP, -1);
                    int[] tracks = bundle.getIntArray(TrackOverride.KEY_TRACKS);
                    int type = bundle.getInt(TrackOverride.KEY_TYPE, -1);
                    Assertions.checkArgument(groupIndex >= 0 && type >= 0);
                    tracks.getClass();
                    return new TrackOverride(groupIndex, type, tracks);
                }
            case 27:
                {
                    // The getClass calls make a missing group bundle or tracks array throw
                    // NullPointerException before anything is built.
                    Bundle groupBundle = bundle.getBundle(GroupOverride.KEY_GROUP);
                    groupBundle.getClass();
                    TrackSet group = (TrackSet) TrackSet.CREATOR.fromBundle(groupBundle);
                    int[] tracks = bundle.getIntArray(GroupOverride.KEY_TRACKS);
                    tracks.getClass();
                    // An empty tracks array becomes the shared empty list. Otherwise the
                    // IntArrayList covers the whole array from 0 to its length; for example, [2,
                    // 5] gives IntArrayList(0, 2, [2, 5]).
                    return new GroupOverride(group, tracks.length == 0 ? Collections.emptyList() : new IntArrayList(0, tracks.length, tracks));
                }
            default:
                {
                    // Any other kind reads selection parameters through the builder's Bundle
                    // constructor.
                    SelectionParameters defaults = SelectionParameters.DEFAULT;
                    SelectionParametersBuilder builder = new SelectionParametersBuilder(bundle);
                    return new SelectionParameters(builder);
                }
        }
    }

    /**
     * Ignores the URI and the response headers and hands back the same result as the no-argument
     * overload.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public void initialize() {
        // Reading the field makes sure the class is initialised.
        int loaderCounter = ChunkLoader.counter;
    }

    /**
     * Uses the request's key when it is set and the URI's string form otherwise, so two requests
     * with the same key share a name even with different URIs.
     */
    public String getNameOrUri(DataRequest request) {
        String key = request.key;
        return key == null ? request.uri.toString() : key;
    }

    /**
     * Builds a new array on each call, holding a single PlainExtractor.
     */
    public Extractor[] createExtractors() {
        return new Extractor[]{new PlainExtractor()};
    }

    /**
     * Kind 2 calls onCleared and then onClearFinished, in that order. Every kind other than 0 to
     * 2, including the kinds used by the other methods, falls to onIdle.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((CallbackTarget) obj).onPrepared();
                return;
            case 1:
                ((CallbackTarget) obj).onReleased();
                return;
            case 2:
                CallbackTarget target = (CallbackTarget) obj;
                target.onCleared();
                target.onClearFinished();
                return;
            default:
                ((CallbackTarget) obj).onIdle();
                return;
        }
    }

    /**
     * Only kind is kept from the arguments.
     */
    public MediaComponentFactory(int kind, ConfigHolder holder, boolean flag) {
        this.kind = kind;
    }
}
