package webkit;

/** The webview plugin's instance-manager host API, with the registrar it works for. */
public class PigeonApiImpl implements PigeonApi {
    public final Object registrar;

    public PigeonApiImpl(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
