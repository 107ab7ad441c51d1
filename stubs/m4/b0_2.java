// Stand-in for the media player engine's volume-changed event: tells a listener the new volume.
package m4;

import java.util.function.Consumer;

public final class b0_2 implements Consumer<g2_2> {
    public final float volume;

    public b0_2(float volume) {
        this.volume = volume;
    }

    @Override
    public void accept(g2_2 listener) {
        listener.z(volume);
    }
}
