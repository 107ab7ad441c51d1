// Stand-in for a merged runnable of the Flutter embedding and its plugins; kind picks the role.
// Kind 1: the video player's picture-in-picture watcher (owner: PipModeController).
package io.flutter.plugin.platform;

import app.videoplayer.PipModeController;

import java.util.HashMap;

public final class n_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public n_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            watchPip((PipModeController) owner);
        }
    }

    /**
     * Every 500 ms while attached: when the activity has left picture-in-picture, the player gets
     * a "pictureInPictureStopped" event; a watch started by an explicit enter (with a callback)
     * ends there, an auto-enter watch goes on.
     */
    private void watchPip(PipModeController controller) {
        if (controller.handler == null || controller.pipRunnable != this) {
            return;
        }
        boolean inPip = controller.plugin.activity.isInPictureInPictureMode();
        if (controller.wasInPip && !inPip) {
            HashMap<String, Object> event = new HashMap<>();
            event.put("event", "pictureInPictureStopped");
            controller.player.eventSink.success(event);
            if (controller.callback != null) {
                controller.detach();
                return;
            }
        }
        controller.wasInPip = inPip;
        controller.handler.postDelayed(this, 500);
    }
}
