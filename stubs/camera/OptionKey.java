// Stand-in for CameraX's Config.Option: a named configuration key.
package camera;

public final class OptionKey {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Only ids are compared here, while CameraX's Option also compares the value class and
        // token.
        return other instanceof OptionKey && ((OptionKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
