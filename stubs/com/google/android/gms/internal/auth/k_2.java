// Stand-in for Play services' gservices query: resolver, content URI, projection.
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.net.Uri;

public final class k_2 {
    public static String[] h = {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    public k_2(ContentResolver resolver, Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
