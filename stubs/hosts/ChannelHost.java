// Stand-in for a library object a merged callback holds (mode 22; its callbacks were merged away).
package hosts;

public class ChannelHost {
}
