// Stand-in for Sentry's ObjectQueue: H adds an element.
package io.sentry.cache.tape;

import java.io.IOException;

public interface e_2 {
    void H(Object element) throws IOException;
}
