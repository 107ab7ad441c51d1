// Stand-in for the in-app purchase plugin's reply error hook.
package pigeon;

public interface PigeonHost {
    void onError(RuntimeException error);
}
