package io.sentry;

/**
 * This has a single abstract method, so a lambda can implement it.
 */
public interface JsonDeserializer {
  // Creates an object from the data read through the given reader.
  Object deserialize(JsonObjectReader reader, ILogger logger);
}
