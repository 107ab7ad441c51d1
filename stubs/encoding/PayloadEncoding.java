// Stand-in for Firebase DataTransport's payload encoding: its name.
package encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
