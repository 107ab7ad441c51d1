package io.sentry;

/**
 * This has a single abstract method, so a lambda can implement it.
 */
public interface b1 {
  // Creates an object from the data read through the given reader.
  Object a(z1_2 reader, ILogger logger);
}
