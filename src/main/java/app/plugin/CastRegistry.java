package app.plugin;

import java.util.HashMap;

/**
 * The Firebase plugins registered with firebase_core, by channel name: each gives its constants for
 * a Firebase app (a Function from the app to its constants).
 */
public final class CastRegistry {
    public static final HashMap cache = new HashMap();
}
