// Stand-in for a library's error listener.
package results;

public interface ResultListener {
    void onError(ErrorInfo error);
}
