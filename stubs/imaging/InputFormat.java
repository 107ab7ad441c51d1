// Stand-in for CameraX's input format value.
package imaging;

public final class InputFormat {
    public static final InputFormat DEFAULT = new InputFormat();
}
