package signin;

import channel.Sink;

import messaging.BinaryHandler;

/** Handler of one Google sign-in channel, by index. */
public final class SignInHandler implements BinaryHandler {
    public final SignInApi api;
    public final int index;

    public SignInHandler(SignInApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Sink reply) {
        throw new UnsupportedOperationException("sign-in channel " + index);
    }
}
