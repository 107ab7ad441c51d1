// Stand-in for CameraX's video Recorder: its settings, state and first error.
package recording;

public class Recorder {
    public final Integer aspectRatio;
    public final Integer bitRate;
    public final Object qualitySelector;
    /** 1 CONFIGURING, ... 5 ERROR (handled), 6 ERROR. */
    public int state = 1;
    public Throwable error;
    public boolean finished;

    public Recorder(Integer aspectRatio, Integer bitRate, Object qualitySelector) {
        this.aspectRatio = aspectRatio;
        this.bitRate = bitRate;
        this.qualitySelector = qualitySelector;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void finish() {
        finished = true;
    }
}
