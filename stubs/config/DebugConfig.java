// Stand-in for the analytics SDK's debug switch (off).
package config;

public final class DebugConfig {
    public static final Boolean enabled = Boolean.FALSE;
}
