/*
 * Immutable holder of a URL, a name and a header table; a null name is stored as an empty string.
 */
package app.player.state;

import java.net.URL;
import java.util.Hashtable;

public final class UrlRequest {
    public final URL url;
    public final String name;
    public final Hashtable headers;

    public UrlRequest(URL url, String name, Hashtable headers) {
        this.url = url;
        this.name = name == null ? "" : name;
        this.headers = headers;
    }
}
