package webkit;

/** The API an instance-manager removal came through. */
public final class InstanceCallback {
    public final PigeonApiImpl api;

    public InstanceCallback(PigeonApiImpl api) {
        this.api = api;
    }
}
