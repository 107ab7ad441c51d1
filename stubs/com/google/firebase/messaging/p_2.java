// Stand-in for Firebase Messaging's auto-init handler of data-collection changes: a = its state.
package com.google.firebase.messaging;

public class p_2 {
    public autoinit.InitState a;

    public p_2(autoinit.InitState state) {
        this.a = state;
    }
}
