// Stand-in for Sentry's reflection serializer: an object of no known JSON shape becomes the map
// of its instance fields, nested objects too, down to the maximum depth.
package parse;

import io.sentry.ILogger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ObjectFactory {
    public final int maxDepth;
    public final int initialSize;

    public ObjectFactory(int maxDepth, int initialSize) {
        this.maxDepth = maxDepth;
        this.initialSize = initialSize;
    }

    /**
     * The logger goes unused and no cycle check is made here, while Sentry's serializer logs
     * through the logger and does not recurse into an object it is already visiting.
     */
    public Object adapt(ILogger logger, Object value) throws Exception {
        return adapt(value, 1);
    }

    private Object adapt(Object value, int depth) throws IllegalAccessException {
        if (depth > maxDepth) {
            throw new IllegalStateException("Max depth exceeded: " + maxDepth);
        }
        Map<String, Object> map = new LinkedHashMap<>(initialSize);
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object fieldValue = field.get(value);
                boolean plain = fieldValue == null || fieldValue instanceof CharSequence || fieldValue instanceof Number
                        || fieldValue instanceof Boolean || fieldValue instanceof Character || fieldValue instanceof Iterable
                        || fieldValue instanceof Map || fieldValue.getClass().isArray() || fieldValue.getClass().isEnum()
                        || fieldValue.getClass().getName().startsWith("java.");
                map.put(field.getName(), plain ? fieldValue : adapt(fieldValue, depth + 1));
            }
        }
        return map;
    }
}
