// Stand-in for Firebase Messaging's result source: a gives its result.
package com.google.firebase.messaging;

public class q_2 {
    public Object result;

    public Object a() throws Exception {
        return result;
    }
}
