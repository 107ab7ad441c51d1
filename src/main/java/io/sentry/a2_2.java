package io.sentry;

/**
 * Every method except h returns an a2_2, so calls can be chained. b, c and d write a long, a
 * Number or a double, e a newline, f a string, g and p begin and end an object, h sets lenient,
 * i writes any value, j and n a Boolean or boolean, k null, o and l begin and end an array, m a
 * name.
 */
public interface a2_2 {
  a2_2 b(long value);
  a2_2 c(Number value);
  a2_2 d(double value);
  a2_2 e();
  a2_2 f(String value);
  a2_2 g();
  void h(boolean value);
  a2_2 i(ILogger logger, Object value);
  a2_2 j(Boolean value);
  a2_2 k();
  a2_2 l();
  a2_2 m(String value);
  a2_2 n(boolean value);
  a2_2 o();
  a2_2 p();
}
