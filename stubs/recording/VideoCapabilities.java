// Stand-in for CameraX's VideoCapabilities.
package recording;

import android.util.Size;

import imaging.DynamicRange;

import java.util.ArrayList;

import profiles.EncoderProfiles;

public interface VideoCapabilities {
    EncoderProfiles getProfiles(VideoQuality quality, DynamicRange dynamicRange);

    EncoderProfiles findProfiles(Size size, DynamicRange dynamicRange);

    ArrayList<VideoQuality> getSupportedQualities(DynamicRange dynamicRange);
}
