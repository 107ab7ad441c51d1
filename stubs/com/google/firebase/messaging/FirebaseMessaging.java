// Stand-in for Firebase Messaging: l = its static proxy handler, m = start auto-init; no token is
// fetched here.
package com.google.firebase.messaging;

import app.bridge2.ProxyHandler;

public class FirebaseMessaging {
    public static ProxyHandler l;

    public void m() {
    }
}
