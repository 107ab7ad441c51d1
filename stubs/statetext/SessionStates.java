// Stand-in for the names of VideoEncoderSession's states (1 to 5).
package statetext;

public final class SessionStates {
    public static String name(int state) {
        switch (state) {
            case 1:
                return "NOT_INITIALIZED";
            case 2:
                return "INITIALIZING";
            case 3:
                return "PENDING_RELEASE";
            case 4:
                return "READY";
            case 5:
                return "RELEASED";
            default:
                return "null";
        }
    }
}
