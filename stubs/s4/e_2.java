// Stand-in for the media player engine's MediaSessionConnector.QueueNavigator (type only).
package s4;

public interface e_2 {
}
