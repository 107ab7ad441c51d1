// Stand-in for androidx's MenuHostHelper provider entry.
package menuhost;

public final class MenuProviderEntry {
    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }

    /** androidx's MenuProvider. */
    public interface Provider {
        void onMenuClosed();
    }
}
