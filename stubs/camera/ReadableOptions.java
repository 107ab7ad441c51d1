// Stand-in for CameraX's Config: options read by key.
package camera;

import java.util.Set;

import support.OptionListener;

public interface ReadableOptions {
    Set listOptions();

    Object getOption(OptionKey key);

    Object getOptionOrDefault(OptionKey key, Object fallback);

    OptionPriority getPriority(OptionKey key);

    boolean containsOption(OptionKey key);

    /** Hands every option to the listener until it answers false. */
    void register(OptionListener listener);
}
