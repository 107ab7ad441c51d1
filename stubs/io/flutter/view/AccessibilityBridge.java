// Stand-in for the Flutter engine's AccessibilityBridge: sends an event of a type for a node
// (while accessibility is on).
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityBridge {
    public final View rootAccessibilityView;

    public AccessibilityBridge(View rootView) {
        this.rootAccessibilityView = rootView;
    }

    public AccessibilityEvent obtainAccessibilityEvent(int nodeId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, nodeId);
        return event;
    }

    public void sendAccessibilityEvent(int nodeId, int eventType) {
        sendAccessibilityEvent(obtainAccessibilityEvent(nodeId, eventType));
    }

    public void sendAccessibilityEvent(AccessibilityEvent event) {
        AccessibilityManager manager = (AccessibilityManager) rootAccessibilityView.getContext().getSystemService(AccessibilityManager.class);
        ViewParent parent = rootAccessibilityView.getParent();
        // A root view with no parent drops the event here, while Flutter's bridge calls the parent
        // without that check.
        if (manager.isEnabled() && parent != null) {
            parent.requestSendAccessibilityEvent(rootAccessibilityView, event);
        }
    }
}
