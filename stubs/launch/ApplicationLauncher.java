// Stand-in for the Cast SDK's application launcher (only its logger is read).
package launch;

import castlog.Logger;

public class ApplicationLauncher {
    public final Logger logger = new Logger("ApplicationLauncher");
}
