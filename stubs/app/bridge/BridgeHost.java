// Stand-in for a library object a merged callback holds (mode 0; its callbacks were merged away).
package app.bridge;

public class BridgeHost {
}
