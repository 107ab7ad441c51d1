// Stand-in for Sentry's JsonSerializable: an object that writes itself.
package io.sentry;

public interface JsonSerializable {
    void serialize(ObjectWriter writer, ILogger logger);
}
