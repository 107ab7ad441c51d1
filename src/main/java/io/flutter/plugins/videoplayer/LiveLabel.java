/*
 * Inflates a layout holding a button, then reads two styled attributes (a boolean at index 0, a
 * string at index 1) from StyleableAttrs.LIVE_LABEL to set the button's text and initial active
 * state. The active state only changes the tint of the button's compound drawables, and clicks on
 * the label are handed to the button.
 */
package io.flutter.plugins.videoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import app.videoplayer.StyleableAttrs;

import k1.b_2;
import k1.g_2;

import tv.uscreen.calmingwhitenoise.R;

public class LiveLabel extends LinearLayout {

  public final Button liveMarkText;

  public LiveLabel(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflate(context, R.layout.live_label, this);

    liveMarkText = findViewById(R.id.exo_live_mark_text);

    boolean isActive = false;
    String text = "";

    // Passing 0 for both the default style attribute and default style resource means only the
    // given attrs and the theme supply values.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.LIVE_LABEL, 0, 0);
    try {
      isActive = typedArray.getBoolean(0, false);
      // TypedArray.getString returns null when the attribute is absent, so the button can receive
      // null text.
      text = typedArray.getString(1);
    } finally {
      // Recycling in finally returns the array even if a read throws.
      typedArray.recycle();
    }

    liveMarkText.setText(text);
    setIsActive(isActive);
  }

  public void setIsActive(boolean isActive) {
    // The array always has four slots (start, top, end, bottom), with null for sides that have no
    // drawable, hence the null check below.
    Drawable[] drawables = liveMarkText.getCompoundDrawables();
    for (Drawable dr: drawables) {
      if (dr != null) {
        // Reading this field makes sure its class is initialized before the color is resolved.
        Object initTrigger = g_2.a;
        // SRC_IN keeps each drawable's shape and alpha but paints it in the chosen color; isActive
        // picks the edge color resource, otherwise the plain mark color.
        dr.setColorFilter(new PorterDuffColorFilter(b_2.a(getContext(),
          isActive ?
            R.color.exo_live_mark_edge_color :
            R.color.exo_live_mark_color
          ),
          PorterDuff.Mode.SRC_IN));
      }
    }
  }

  /**
   * Clicks are attached to the button, so a listener set on the label fires only for taps on the
   * button.
   */
  @Override
  public void setOnClickListener(OnClickListener l) {
    liveMarkText.setOnClickListener(l);
  }
}
