/*
 * Runs two callbacks in a fixed order on a CallbackTarget, chosen by kind. The first call reports
 * the specific event and the second a general change. Kind 0 runs onStarted then onStateChanged,
 * and 1 runs onStatsReported with the stored stats then onStatsChanged. Kind 2 runs onStopped then
 * onStateChanged, and any other value runs onStatsReset then onStatsChanged.
 */
package app.internal;

import stats.DecoderStats;
import util.Handler2;

public final class StateAction implements Handler2 {
    public final int kind;
    public final DecoderStats listener;

    /**
     * kind is taken from index. The listener is read only in the kind 1 branch.
     */
    public StateAction(int index, ConfigHolder helper, DecoderStats listener) {
        this.kind = index;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CallbackTarget target = (CallbackTarget) obj;
                target.onStarted();
                target.onStateChanged();
                return;
            case 1:
                CallbackTarget statsTarget = (CallbackTarget) obj;
                statsTarget.onStatsReported(this.listener);
                statsTarget.onStatsChanged();
                return;
            case 2:
                CallbackTarget stopTarget = (CallbackTarget) obj;
                stopTarget.onStopped();
                stopTarget.onStateChanged();
                return;
            default:
                CallbackTarget resetTarget = (CallbackTarget) obj;
                resetTarget.onStatsReset();
                resetTarget.onStatsChanged();
                return;
        }
    }
}
