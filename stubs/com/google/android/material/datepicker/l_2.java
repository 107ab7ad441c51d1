// Stand-in for Material's calendar view class (only its name is read).
package com.google.android.material.datepicker;

public final class l_2 {
}
