// Stand-in for Firebase Messaging's auto-init entry: a = its state.
package com.google.firebase.messaging;

public class p_2 {
    public autoinit.InitState a;
}
