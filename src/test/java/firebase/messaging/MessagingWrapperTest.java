/*
 * Unit-tests two roles of MessagingWrapper without Android: writing a value as JSON through a
 * given logger, and choosing a Gson object constructor for a TypeToken. The JSON test covers
 * escaping, numbers, booleans, null, lists, characters, dates, plain objects and a map key that is
 * not a string. The constructor test maps collection and map interfaces to the concrete class each
 * constructor builds.
 */
package firebase.messaging;

import static org.junit.Assert.assertEquals;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import io.sentry.ILogger;
import io.sentry.q3_2;

import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MessagingWrapperTest {
    /**
     * Logger whose r reports false for every level and whose other methods ignore their arguments,
     * so the written JSON is the only effect of value.
     */
    static final ILogger QUIET = new ILogger() {
        @Override
        public boolean r(q3_2 level) {
            return false;
        }

        @Override
        public void l(q3_2 level, String message, Object... args) {
        }

        @Override
        public void t(q3_2 level, Throwable throwable, String message, Object... args) {
        }

        @Override
        public void v(q3_2 level, String message, Throwable throwable) {
        }
    };

    /**
     * Plain object with no custom adapter, written field by field in declaration order.
     */
    static final class Probe {
        int x = 1;
        String label = "p";
    }

    /** A value written as JSON by kind 28 through ProxyHandler.serializeValue. */
    @Test
    public void valuesAreWrittenAsJson() {
        StringWriter out = new StringWriter();
        Map<Object, Object> value = new LinkedHashMap<>();
        value.put("name", "a \"quoted\"\nline");
        value.put("count", 3);
        value.put("ok", true);
        value.put("none", null);
        value.put("list", Arrays.asList(1, 2.5, 'c'));
        value.put("date", new Date(0));
        value.put("probe", new Probe());
        // The non-string key is left out of the output entirely, as the expected JSON shows.
        value.put(7, "a key that isn't a string is skipped");
        new MessagingWrapper(out, 5).value(QUIET, value);
        // Quotes and the newline are escaped, the char becomes a one-letter string, and Date(0) is
        // written as UTC ISO-8601 with milliseconds.
        assertEquals("{\"name\":\"a \\\"quoted\\\"\\nline\",\"count\":3,\"ok\":true,\"none\":null,\"list\":[1,2.5,\"c\"],"
                + "\"date\":\"1970-01-01T00:00:00.000Z\",\"probe\":{\"x\":1,\"label\":\"p\"}}", out.toString());
    }

    /** The object constructor kind 17 picks for each type, and what it builds. */
    @Test
    public void eachTypeGetsItsConstructor() {
        // The results below are what create gives when an empty map is passed in.
        MessagingWrapper constructors = new MessagingWrapper(new HashMap());
        // Each row pairs a type with the class its constructor must build. Interfaces get common
        // implementations, a map with String keys gets Gson's LinkedTreeMap, and one with Integer
        // keys gets LinkedHashMap. Even Integer, which has no no-argument constructor, must get a
        // constructor that builds an Integer.
        Object[][] cases = {
            {new TypeToken<ArrayList<String>>() {}, ArrayList.class},
            {new TypeToken<List<String>>() {}, ArrayList.class},
            {new TypeToken<SortedSet<String>>() {}, TreeSet.class},
            {new TypeToken<EnumSet<TimeUnit>>() {}, EnumSet.noneOf(TimeUnit.class).getClass()},
            {new TypeToken<Set<String>>() {}, LinkedHashSet.class},
            {new TypeToken<Queue<String>>() {}, ArrayDeque.class},
            {new TypeToken<ConcurrentNavigableMap<String, String>>() {}, ConcurrentSkipListMap.class},
            {new TypeToken<ConcurrentMap<String, String>>() {}, ConcurrentHashMap.class},
            {new TypeToken<SortedMap<String, String>>() {}, TreeMap.class},
            {new TypeToken<Map<Integer, String>>() {}, LinkedHashMap.class},
            {new TypeToken<Map<String, String>>() {}, LinkedTreeMap.class},
            {TypeToken.get(Probe.class), Probe.class},
            {TypeToken.get(Integer.class), Integer.class},
        };
        for (Object[] each : cases) {
            ObjectConstructor constructor = constructors.create((TypeToken) each[0]);
            // The token's text is the failure message, so a failing row names its type.
            assertEquals(each[0].toString(), each[1], constructor.construct().getClass());
        }
    }
}
