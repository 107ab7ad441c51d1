// Stand-in for the media player engine's BundleableUtil: each bundle of a list made into its object.
package bundles;

import android.os.Bundle;

import collect.FixedCollection;

import java.util.ArrayList;
import java.util.List;

import media.BundleCreator;

public final class BundleLists {
    public static FixedCollection fromBundleList(BundleCreator creator, List<Bundle> bundles) {
        ArrayList<Object> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            items.add(creator.fromBundle(bundle));
        }
        return new FixedCollection(items);
    }
}
