// Stand-in for the transcoding library's resizer chain.
package resize;

import java.util.ArrayList;
import java.util.List;

public final class SizeList {
    public final List<Size> items = new ArrayList<>();
}
