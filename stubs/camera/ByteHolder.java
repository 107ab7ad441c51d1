// Stand-in for the Flutter engine's restoration-data holder: the bytes the framework sent.
package camera;

public final class ByteHolder {
    public byte[] bytes;
}
