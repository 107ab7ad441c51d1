// Stand-in for ExoPlayer's AudioRendererEventListener.
package audioout;

import decoding.ReuseEvaluation;

import player.TrackFormat;

/**
 * Abstract here, unlike the library's listener, whose methods are default no-ops.
 */
public interface AudioListener {
    void onFormatChangedLegacy();

    void onInputFormatChanged(TrackFormat format, ReuseEvaluation evaluation);
}
