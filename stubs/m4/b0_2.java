// Stand-in for the media player engine's volume-changed event: tells a listener the new volume.
package m4;

import java.util.function.Consumer;

import com.google.android.exoplayer2.Player;

public final class b0_2 implements Consumer<Player.Listener> {
    public final float volume;

    public b0_2(float volume) {
        this.volume = volume;
    }

    @Override
    public void accept(Player.Listener listener) {
        listener.onVolumeChanged(volume);
    }
}
