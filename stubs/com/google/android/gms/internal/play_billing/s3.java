// Stand-in for the Play billing protobuf MapField: X tells whether it may be changed; b() gives a
// changeable copy, f() checks that it may be changed.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

public final class s3 extends HashMap<Object, Object> {
    public boolean X = true;

    public s3 b() {
        s3 copy = new s3();
        copy.putAll(this);
        return copy;
    }

    public void f() {
        if (!X) {
            throw new UnsupportedOperationException();
        }
    }
}
