// Stand-in for CameraX's OptionsBundle: options with their priorities, in key order of insertion.
package camera;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import support.OptionListener;

public class ImmutableOptions implements ReadableOptions {
    public static final ImmutableOptions EMPTY = new ImmutableOptions(new LinkedHashMap<>(), new LinkedHashMap<>());

    /**
     * Options keep insertion order here, while CameraX's bundle sorts them by id, so listing and
     * register order differ. Each key also holds one value, while CameraX keeps a value per
     * priority and reads the highest.
     */
    protected final LinkedHashMap<OptionKey, Object> values;
    protected final LinkedHashMap<OptionKey, OptionPriority> priorities;

    protected ImmutableOptions(LinkedHashMap<OptionKey, Object> values, LinkedHashMap<OptionKey, OptionPriority> priorities) {
        this.values = values;
        this.priorities = priorities;
    }

    public static ImmutableOptions copyOf(ReadableOptions options) {
        LinkedHashMap<OptionKey, Object> values = new LinkedHashMap<>();
        LinkedHashMap<OptionKey, OptionPriority> priorities = new LinkedHashMap<>();
        for (Object key : options.listOptions()) {
            values.put((OptionKey) key, options.getOption((OptionKey) key));
            priorities.put((OptionKey) key, options.getPriority((OptionKey) key));
        }
        return new ImmutableOptions(values, priorities);
    }

    @Override
    public Set listOptions() {
        return java.util.Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Object getOption(OptionKey key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    @Override
    public Object getOptionOrDefault(OptionKey key, Object fallback) {
        return values.containsKey(key) ? values.get(key) : fallback;
    }

    @Override
    public OptionPriority getPriority(OptionKey key) {
        OptionPriority priority = priorities.get(key);
        if (priority == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return priority;
    }

    @Override
    public boolean containsOption(OptionKey key) {
        return values.containsKey(key);
    }

    @Override
    public void register(OptionListener listener) {
        for (Map.Entry<OptionKey, Object> entry : values.entrySet()) {
            if (!listener.onOption(entry.getKey())) {
                return;
            }
        }
    }
}
