/*
 * Runs one callback on the CallbackTarget passed to invoke, picked by kind: 0 calls onEnabled, 1
 * calls onDisabled, and any other value calls onConfigured with the stored holder.
 */
package app.internal;

import util.Handler2;

public final class DispatchAction implements Handler2 {
    public final int kind;
    public final ConfigHolder owner;

    public DispatchAction(ConfigHolder holder, boolean isData, int index, int kind) {
        this.kind = kind;
        this.owner = holder;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((CallbackTarget) obj).onEnabled();
                return;
            case 1:
                ((CallbackTarget) obj).onDisabled();
                return;
            default:
                ((CallbackTarget) obj).onConfigured(this.owner);
                return;
        }
    }

    /**
     * Fixes kind at 0, so instances built with this constructor only ever call onEnabled.
     */
    public DispatchAction(int bits, ConfigHolder holder, boolean isValue) {
        this.kind = 0;
        this.owner = holder;
    }
}
