// Stand-in for a merged class of library helpers; Z is the listener of its event-dispatcher role.
package com.google.android.gms.internal.auth;

public class m_2 {
    public Object Z;
}
