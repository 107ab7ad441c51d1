// Stand-in for a merged class of API-level helpers (picture-in-picture params and remote actions):
// g = new params builder, t = set actions, h = new remote action, B = enter picture-in-picture,
// s and D take and return nothing of use.
package com.dexterous.flutterlocalnotifications;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

import java.util.List;

public final class a_2 {
    public static PictureInPictureParams.Builder g() {
        return new PictureInPictureParams.Builder();
    }

    public static void s(Object builder) {
    }

    public static void t(PictureInPictureParams.Builder builder, List actions) {
        builder.setActions(actions);
    }

    public static void D() {
    }

    public static RemoteAction h(Icon icon, CharSequence title, CharSequence description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }

    public static boolean B(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
