// Stand-in for Play Core's error when the store's service can't be reached.
package common;

public class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException() {
        super("The Play Store service is unavailable.");
    }
}
