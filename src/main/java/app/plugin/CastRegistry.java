package app.plugin;

import java.util.HashMap;

/** The firebase_core plugin's registry of plugins by channel name (issue 9 fills it). */
public final class CastRegistry {
    public static final HashMap cache = new HashMap();
}
