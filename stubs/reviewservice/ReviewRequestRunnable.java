// Stand-in for Play Core's posted review task: hands the request to the connection manager.
package reviewservice;

import playcore.ServiceConnectionManager;

import tasks.ResultCallback;

public final class ReviewRequestRunnable implements Runnable {
    public final ServiceConnectionManager manager;
    public final ResultCallback result;
    public final ResultCallback error;
    public final ReviewRequest request;

    public ReviewRequestRunnable(ServiceConnectionManager manager, ResultCallback result, ResultCallback error, ReviewRequest request) {
        this.manager = manager;
        this.result = result;
        this.error = error;
        this.request = request;
    }

    @Override
    public void run() {
        manager.submit(request, error);
    }
}
