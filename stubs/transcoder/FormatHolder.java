// Stand-in for the transcoding library's format holder (a parameter type only).
package transcoder;

public final class FormatHolder {
}
