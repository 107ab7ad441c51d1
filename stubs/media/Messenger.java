// Stand-in for ExoPlayer's Player.Listener, as a ListenerSet event calls it.
package media;

public interface Messenger {
    void onUpdate(Registry player, int event);
}
