// Stand-in for Sentry's JsonObjectReader type (only named).
package io.sentry;

public class JsonObjectReader {
}
