// Stand-in for the Cast SDK's client features: the one a dictionary request needs.
package featureset;

import features.Feature;

public final class Wrapper {
    public static final Feature CLIENT_FEATURE = new Feature();
}
