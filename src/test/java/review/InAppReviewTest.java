/*
 * Tests the in-app review request over its method channel. With no store service bound, the call
 * fails. When Robolectric is wired to hand back a local binder, the review flow is asked for the
 * app's package and succeeds.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import billing.ServiceConnectionImpl;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import reviewservice.ReviewService;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {
    static final String REQUEST = "method dev.britannio.in_app_review requestReview";

    @Test
    public void withoutTheStoreServiceTheRequestFails() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(REQUEST);
        assertEquals("reply: error error \"The Play Store service is unavailable.\" null", dart.output.get(1));
        // The failed request still leaves its service connection, the one with id 1, among the
        // application's bound connections.
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .anyMatch(connection -> ((ServiceConnectionImpl) connection).id == 1));
    }

    @Test
    public void theBoundStoreServiceAnswersTheReviewFlow() throws Exception {
        DartSide dart = DartSide.start();
        class Store extends Binder implements ReviewService {
            String asked;

            Store() {
                // attachInterface makes queryLocalInterface return this object for DESCRIPTOR, so
                // a client asking for the interface gets the Store itself rather than a proxy.
                attachInterface(this, DESCRIPTOR);
            }

            @Override
            public PendingIntent requestInAppReview(String packageName) {
                // Records the package name the plugin asks about, checked against the activity's
                // package below.
                asked = packageName;
                return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        }
        Store store = new Store();
        // Robolectric then answers bindService for this intent by connecting to store under that
        // component name.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "ReviewService"), store);
        dart.run(REQUEST);
        assertEquals("reply: success null", dart.output.get(1));
        assertEquals(dart.activity.getPackageName(), store.asked);
    }
}
