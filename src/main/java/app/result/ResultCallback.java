package app.result;

/** The firebase_core host APIs' answer to one call: a value, or the exception it failed with. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception error);
}
