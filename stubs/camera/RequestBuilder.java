// Stand-in for a request builder that takes its source's target before building.
package camera;

import request.Request;

public interface RequestBuilder {
    void setTarget(Object target);

    Request build();
}
