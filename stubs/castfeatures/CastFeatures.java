// Stand-in for the Cast API's feature list (the status feature).
package castfeatures;

public final class CastFeatures {
    public static final Object STATUS = new Object();
}
