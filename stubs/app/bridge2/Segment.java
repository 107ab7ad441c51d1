// Stand-in for the media player engine's ranged segment URI (only passed through).
package app.bridge2;

public class Segment {
}
