// Stand-in for the store's in-app review service interface, as a bound binder's local interface:
// it answers the review flow to launch for a package.
package reviewservice;

import android.app.PendingIntent;
import android.os.IInterface;

public interface ReviewService extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";

    PendingIntent requestInAppReview(String packageName);
}
