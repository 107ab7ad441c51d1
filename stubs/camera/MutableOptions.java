// Stand-in for CameraX's MutableOptionsBundle.
package camera;

import java.util.LinkedHashMap;

public final class MutableOptions extends ImmutableOptions {
    private MutableOptions() {
        super(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions from(ReadableOptions options) {
        MutableOptions copy = new MutableOptions();
        for (Object key : options.listOptions()) {
            copy.insertOption((OptionKey) key, options.getPriority((OptionKey) key), options.getOption((OptionKey) key));
        }
        return copy;
    }

    /**
     * This stub simply replaces any earlier value and priority, while CameraX keeps a value per
     * priority and can throw when priorities conflict.
     */
    public void insertOption(OptionKey key, OptionPriority priority, Object value) {
        values.put(key, value);
        priorities.put(key, priority);
    }
}
