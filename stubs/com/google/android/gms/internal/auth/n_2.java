// Stand-in for a merged class: Play services' cache of the hermetic flag overrides (a, once read)
// and Material's colour-list lookup (j: an attribute's colour resource, else its colour list).
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class n_2 {
    public static x_2 a;

    public static ColorStateList j(Context context, TypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        return id != 0 ? context.getColorStateList(id) : attributes.getColorStateList(index);
    }
}
