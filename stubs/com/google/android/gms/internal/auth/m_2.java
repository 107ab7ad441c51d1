// Stand-in for a merged Play services holder of two values (a builder's Y and Z).
package com.google.android.gms.internal.auth;

public class m_2 {
    public Object Y;
    public Object Z;
}
