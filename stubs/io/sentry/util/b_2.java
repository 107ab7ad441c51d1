// Stand-in for Sentry's serialization helpers: an AtomicIntegerArray as a list, a Calendar as the
// map of its fields.
package io.sentry.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Turns an AtomicIntegerArray into an ordered list, a Calendar into six named field values.
 */
public final class b_2 {
    public static List<Integer> a(AtomicIntegerArray array) {
        List<Integer> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.get(i));
        }
        return list;
    }

    public static Map<String, Object> b(Calendar calendar) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("year", calendar.get(Calendar.YEAR));
        map.put("month", calendar.get(Calendar.MONTH));
        map.put("dayOfMonth", calendar.get(Calendar.DAY_OF_MONTH));
        map.put("hourOfDay", calendar.get(Calendar.HOUR_OF_DAY));
        map.put("minute", calendar.get(Calendar.MINUTE));
        map.put("second", calendar.get(Calendar.SECOND));
        return map;
    }
}
