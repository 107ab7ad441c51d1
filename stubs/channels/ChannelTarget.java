// Stand-in for a library object a merged callback holds (mode 1; its callbacks were merged away).
package channels;

public class ChannelTarget {
}
