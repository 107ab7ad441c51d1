// Stand-in for androidx.fragment's transition effect: its shared elements.
package transition;

public final class TransitionEffect {
    public final collection.ElementMap sharedElements = new collection.ElementMap();
}
