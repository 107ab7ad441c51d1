// Stand-in for Play Core's review request: asks the bound review service for the review flow;
// without one it fails as unavailable.
package reviewservice;

import android.os.IBinder;
import android.os.IInterface;

import common.ServiceUnavailableException;

import review.ReviewClient;

import tasks.ResultCallback;

public final class ReviewRequest implements Runnable {
    public final ReviewClient client;
    public final ResultCallback result;
    public final ResultCallback error;

    public ReviewRequest(ReviewClient client, ResultCallback result, ResultCallback error) {
        this.client = client;
        this.result = result;
        this.error = error;
    }

    @Override
    public void run() {
        IBinder binder = client.connection.service;
        IInterface service = binder == null ? null : binder.queryLocalInterface(ReviewService.DESCRIPTOR);
        if (!(service instanceof ReviewService)) {
            error.trySetException(new ServiceUnavailableException());
            return;
        }
        result.trySetResult(((ReviewService) service).requestInAppReview(client.packageName));
    }
}
