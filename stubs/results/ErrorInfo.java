// Stand-in for a library's error value.
package results;

public final class ErrorInfo {
}
