// Stand-in for Play Core's review manager: the app's package and its connection to the store's
// review service.
package review;

import android.content.Context;
import android.content.Intent;

import billing.PlayLogger;

import playcore.ServiceConnectionManager;

public final class ReviewClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService", 4);
    public final String packageName;
    public final ServiceConnectionManager connection;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.connection = new ServiceConnectionManager(context, LOGGER,
                new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"));
    }
}
