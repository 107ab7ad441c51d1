// Stand-in for the transcoding library's audio resampler. UPSAMPLER and DOWNSAMPLER take, for each
// output frame, the input frame at the same time.
package resampler;

import java.nio.ShortBuffer;

public interface AudioResampler {
    AudioResampler UPSAMPLER = AudioResampler::nearest;
    AudioResampler DOWNSAMPLER = AudioResampler::nearest;

    void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels);

    static void nearest(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels) {
        int inputFrames = input.remaining() / channels;
        int outputFrames = (int) ((long) inputFrames * outputRate / inputRate);
        int start = input.position();
        for (int frame = 0; frame < outputFrames && output.remaining() >= channels; frame++) {
            int from = start + (int) ((long) frame * inputRate / outputRate) * channels;
            for (int channel = 0; channel < channels; channel++) {
                output.put(input.get(from + channel));
            }
        }
        input.position(input.limit());
    }
}
