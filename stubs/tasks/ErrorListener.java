// Stand-in for Play services' OnFailureListener and OnCanceledListener.
package tasks;

public interface ErrorListener {
    void onFailure(Exception exception);

    void onCanceled();
}
