// Stand-in for CameraX's audio stream: its observers and their executors.
package audio;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class AudioStream {
    public final Observers observers = new Observers();

    public static final class Observers {
        public final Map<Object, Executor> executors = new LinkedHashMap<>();

        public void add(Object observer, Executor executor) {
            executors.put(observer, executor);
        }
    }
}
