// Stand-in for the media player engine's audio renderer event listener.
package audio;

public interface AudioEventListener {
    void onDecoderReleased(String decoderName);
}
