package media;

/** The camera plugin's InstanceManagerHostApi: it clears the instance manager of its host. */
public final class StoreApi {
    public final Object host;

    public StoreApi(Object host) {
        this.host = host;
    }
}
