// Stand-in for the media player engine's list consumer: the lists dispatched to it.
package output;

import java.util.ArrayList;
import java.util.List;

public class ListConsumer {
    public final List<List> lists = new ArrayList<>();

    public static void dispatch(ListConsumer consumer, List list) {
        consumer.lists.add(list);
    }
}
