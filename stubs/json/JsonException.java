// Stand-in for a JSON parse error (org.json's, unchecked).
package json;

public class JsonException extends RuntimeException {
    public JsonException(Throwable cause) {
        super(cause);
    }
}
