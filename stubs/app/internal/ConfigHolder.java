// Stand-in for a media player engine configuration (a parameter type only).
package app.internal;

public interface ConfigHolder {
}
