// Stand-in for the Flutter engine's AccessibilityBridge: a = the root view; g = send an event of a
// type for a node, d = make such an event, h = send one (while accessibility is on).
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class j_2 {
    public final View a;

    public j_2(View rootView) {
        this.a = rootView;
    }

    public AccessibilityEvent d(int nodeId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, nodeId);
        return event;
    }

    public void g(int nodeId, int eventType) {
        h(d(nodeId, eventType));
    }

    public void h(AccessibilityEvent event) {
        AccessibilityManager manager = (AccessibilityManager) a.getContext().getSystemService(AccessibilityManager.class);
        ViewParent parent = a.getParent();
        if (manager.isEnabled() && parent != null) {
            parent.requestSendAccessibilityEvent(a, event);
        }
    }
}
