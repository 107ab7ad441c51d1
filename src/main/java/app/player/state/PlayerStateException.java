/*
 * Checked exception that carries a numeric error code alongside its message.
 */
package app.player.state;

public final class PlayerStateException extends Exception {
    public final int errorCode;

    public PlayerStateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
