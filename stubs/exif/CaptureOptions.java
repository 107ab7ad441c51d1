// Stand-in for CameraX's ExifData builder: attributes set by tag name.
package exif;

import java.util.ArrayList;
import java.util.HashMap;

public final class CaptureOptions {
    public final ArrayList attributes = new ArrayList();

    public void setAttribute(String tag, String value, ArrayList target) {
        HashMap<String, String> attribute = new HashMap<>();
        attribute.put(tag, value);
        target.add(attribute);
    }
}
