// Stand-in for Firebase Messaging: l = its store (ProxyHandler kind 17), its auto-init state, and
// m = start a token sync. With no token service here a sync gets no token; syncs are only counted.
// Its auto-init listens to the default app's data-collection changes.
package com.google.firebase.messaging;

import android.content.Context;

import app.bridge2.ProxyHandler;
import app.core.Dispatcher;

import autoinit.InitState;

public class FirebaseMessaging {
    public static ProxyHandler l;
    private static FirebaseMessaging instance;

    public final InitState autoInit = new InitState(this);
    public int syncs;

    public static synchronized FirebaseMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseMessaging();
            l = new ProxyHandler(context.getApplicationContext());
            Dispatcher.subscribe(new p_2(instance.autoInit), Runnable::run);
        }
        return instance;
    }

    public boolean isAutoInitEnabled() {
        return autoInit.isEnabled();
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInit.explicit = enabled;
        if (enabled) {
            m();
        }
    }

    public void m() {
        syncs++;
    }
}
