// Stand-in for CameraX's FocusMeteringAction: its metering points and auto-cancel setting.
package core;

import java.util.List;

public final class FocusMeteringAction {
    public final List<?> meteringPoints;
    public final boolean disableAutoCancel;

    public FocusMeteringAction(List<?> meteringPoints, boolean disableAutoCancel) {
        this.meteringPoints = meteringPoints;
        this.disableAutoCancel = disableAutoCancel;
    }
}
