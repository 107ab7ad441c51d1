package app.dispatch;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;

import java.io.ByteArrayOutputStream;

import io.flutter.plugin.common.MethodChannel.Result;

/**
 * Kind 0: the end of a screenshot's pixel copy. A copied bitmap is compressed to PNG and answered
 * on the main thread (TaskRunner task 0); a failed copy answers an error.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;
    public final Bitmap bitmap;
    public final Result imageSink;

    public PixelCopyCallback(int kind, Bitmap bitmap, Result imageSink) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.imageSink = imageSink;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        Handler main = new Handler(Looper.getMainLooper());
        if (copyResult != PixelCopy.SUCCESS) {
            main.post(() -> imageSink.error("Could not copy the pixels", "result was " + copyResult, null));
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        main.post(new TaskRunner(0, imageSink, stream));
    }
}
