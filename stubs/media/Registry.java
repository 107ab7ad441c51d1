// Stand-in for ExoPlayer's Player, as its analytics read it.
package media;

public interface Registry extends PlayerState {
    PlaybackTimeline getTimeline();

    int getPeriodIndex();

    boolean isPlayingAd();

    long getPosition();

    int getAdGroupIndex();

    int getAdIndexInGroup();
}
