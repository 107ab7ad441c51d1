// Stand-in for the Flutter engine's request to resize a platform view (logical pixels).
package platformchannel;

public final class ResizeRequest {
    public final int viewId;
    public final double width;
    public final double height;

    public ResizeRequest(int viewId, double width, double height) {
        this.viewId = viewId;
        this.width = width;
        this.height = height;
    }
}
