/*
 * Runs one media pick at a time for an activity. chooseMedia stores the caller's callback in
 * pending and starts a GET_CONTENT chooser limited to images and videos. onActivityResult later
 * takes that callback, clears pending and answers with the paths of the cache copies. Results with
 * another request code, or that arrive when nothing is pending, are left to other listeners, and
 * permission results are not claimed.
 */
package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import adapters.CallbackAdapter;

import app.result.ResultCallback;

import errors.FlutterError;

import helpers.ActivityHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;

/**
 * The image picker's work for one activity: it opens the system's media chooser for result, one
 * pick at a time, and answers the picked items as copies in the app's cache (none when the user
 * cancels).
 */
public final class PickerDelegate implements ActivityResultListener, RequestPermissionsResultListener {
    /**
     * Matched in onActivityResult to tell this chooser's result apart from other results the
     * activity receives.
     */
    static final int REQUEST_CODE_CHOOSE_MEDIA = 2347;

    public final Activity activity;
    public final CallbackAdapter imageResizer;
    public final ActivityHelper cache;
    /**
     * Non-null from chooseMedia until onActivityResult answers; a second chooseMedia in between
     * fails with already_active.
     */
    ResultCallback pending;

    public PickerDelegate(Activity activity, CallbackAdapter imageResizer, ActivityHelper cache) {
        this.activity = activity;
        this.imageResizer = imageResizer;
        this.cache = cache;
    }

    public void chooseMedia(boolean allowMultiple, ResultCallback result) {
        if (pending != null) {
            result.onError(new FlutterError("already_active", "Image picker is already active", null));
            return;
        }
        pending = result;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"})
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_MEDIA);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_CHOOSE_MEDIA || pending == null) {
            return false;
        }
        ResultCallback result = pending;
        // Cleared before answering, so a new pick can start even when copying fails.
        pending = null;
        List<String> paths = new ArrayList<>();
        // A cancel or a missing intent is answered with an empty list, not an error.
        if (resultCode != Activity.RESULT_OK || data == null) {
            result.onSuccess(paths);
            return true;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A multiple selection arrives as ClipData, while a single pick may come only through
        // getData, so both are checked. For example, three picked items give a clip with three
        // uris.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            for (Uri uri : uris) {
                paths.add(copyToCache(uri));
            }
            result.onSuccess(paths);
        } catch (IOException e) {
            result.onError(e);
        }
        return true;
    }

    /** A copy of the picked item in its own folder of the cache, under the item's name. */
    private String copyToCache(Uri uri) throws IOException {
        // A fresh random folder for each item lets two picks with the same file name both be
        // copied, since Files.copy fails when its target already exists.
        File folder = new File(activity.getCacheDir(), UUID.randomUUID().toString());
        folder.mkdirs();
        // Keeps only the final name part of the last path segment, or "item" when the uri has no
        // path segment.
        String name = uri.getLastPathSegment() == null ? "item" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(folder, name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            Files.copy(in, copy.toPath());
        }
        return copy.getPath();
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }
}
