// Stand-in for Firebase Messaging's intent handler: a handles an intent; none here.
package com.google.firebase.messaging;

import android.content.Intent;

public class j_2 {
    public void a(Intent intent) {
    }
}
