// Stand-in for ExoPlayer's MediaLoadData.
package mediasource;

public final class LoadData {
}
