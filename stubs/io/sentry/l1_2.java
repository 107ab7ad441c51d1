// Stand-in for Sentry's JsonSerializable: an object that writes itself.
package io.sentry;

public interface l1_2 {
    void serialize(a2_2 writer, ILogger logger);
}
