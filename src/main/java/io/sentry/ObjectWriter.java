package io.sentry;

/**
 * Every method except setLenient returns the writer, so calls can be chained. newline writes a
 * bare newline in a value position, and value(logger, value) writes any value.
 */
public interface ObjectWriter {
  ObjectWriter value(long value);
  ObjectWriter value(Number value);
  ObjectWriter value(double value);
  ObjectWriter newline();
  ObjectWriter value(String value);
  ObjectWriter beginObject();
  void setLenient(boolean value);
  ObjectWriter value(ILogger logger, Object value);
  ObjectWriter value(Boolean value);
  ObjectWriter nullValue();
  ObjectWriter endArray();
  ObjectWriter name(String value);
  ObjectWriter value(boolean value);
  ObjectWriter beginArray();
  ObjectWriter endObject();
}
