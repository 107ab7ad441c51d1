// Stand-in for a library's parcel helper: a list as an ArrayList.
package parcels;

import java.util.ArrayList;
import java.util.List;

public final class ParcelUtil {
    public static <T> ArrayList<T> toArrayList(List<T> list) {
        return list instanceof ArrayList ? (ArrayList<T>) list : new ArrayList<>(list);
    }
}
