// Stand-in for the media player engine's ProgressiveMediaSource.Factory: a(item) makes a source that
// opens the item's uri; its timeline is one window of unknown duration.
package r5;

import java.io.InputStream;

import m4.v2_2;
import m4.w2_2;

public final class m_2 {
    private final r6.u_2 dataSources;

    public m_2(r6.u_2 dataSources, t4.j_2 extractors) {
        this.dataSources = dataSources;
    }

    public a_2 a(m4.j1_2 item) {
        return new a_2(item, () -> {
            try (InputStream stream = dataSources.open(item.uri)) {
                return new w2_2(new v2_2());
            }
        });
    }
}
