package webkit;

/** The webview plugin's proxy API registrar: its instance manager. */
public class ApiRegistrar {
    public final Object instanceManager = new InstanceManager();
}
