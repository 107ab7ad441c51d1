/*
 * Two unrelated setups share eight untyped fields, so what each field holds depends on which
 * constructor ran. The Context constructor reads the material calendar styleable into seven values
 * produced by r_2.b and a Paint. The other constructor wires a picker plugin into an activity
 * binding. It registers one delegate for activity results and permission results, and adds an
 * observer to the binding's lifecycle.
 */
package android.support.v4.media;

import adapters.CallbackAdapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.r_2;
import androidx.lifecycle.p_2;

import com.google.android.gms.internal.auth.n_2;
import com.google.android.material.datepicker.l_2;

import helpers.ActivityHelper;

import picker.PickerDelegate;
import picker.PickerLifecycleObserver;
import picker.PickerPlugin;

import res.Styleables;

import tv.uscreen.calmingwhitenoise.R;

import util.Checks;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

public final class d_2 {
    public Object a;
    public Object g;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object h;

    public d_2(Context context) {
        // The calendar style attribute is resolved first, and the calendar styleable is then read
        // from it. The TypedArray must stay open until every index below has been read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Checks.resolveAttributeOrThrow(l_2.class.getCanonicalName(), R.attr.materialCalendarStyle, context), Styleables.materialCalendar);
        // Each field takes the resource id at one styleable index (3, 1, 2, 4, 8, 7, 9). A missing
        // attribute gives id 0.
        a = r_2.b(context, obtainStyledAttributes.getResourceId(3, 0));
        g = r_2.b(context, obtainStyledAttributes.getResourceId(1, 0));
        b = r_2.b(context, obtainStyledAttributes.getResourceId(2, 0));
        c = r_2.b(context, obtainStyledAttributes.getResourceId(4, 0));
        ColorStateList textColors = n_2.j(context, obtainStyledAttributes, 6);
        d = r_2.b(context, obtainStyledAttributes.getResourceId(8, 0));
        e = r_2.b(context, obtainStyledAttributes.getResourceId(7, 0));
        f = r_2.b(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        h = paint;
        // The Paint in h takes the default color of the list read from index 6.
        paint.setColor(textColors.getDefaultColor());
        obtainStyledAttributes.recycle();
    }

    public d_2(PickerPlugin plugin, Application application, Activity activity, BinaryMessenger messenger, PickerPlugin methodHandler, ActivityPluginBinding binding) {
        // In this setup h is the plugin, a the application, b the activity, e the binding and f
        // the messenger. c, d and g are filled in below.
        this.h = plugin;
        this.a = application;
        this.b = activity;
        this.e = binding;
        this.f = messenger;
        // A null plugin throws NullPointerException here, before anything is registered.
        plugin.getClass();
        ActivityHelper helper = new ActivityHelper(activity, 2);
        io.sentry.backpressure.b_2 monitor = new io.sentry.backpressure.b_2();
        this.c = new PickerDelegate(activity, new CallbackAdapter(16, activity, monitor), helper);
        com.google.android.material.datepicker.f_2.q(messenger, methodHandler);
        this.d = new PickerLifecycleObserver(plugin, activity);
        // The same PickerDelegate instance receives both activity results and permission results,
        // so it has to exist before these two registrations.
        binding.addActivityResultListener((PickerDelegate) this.c);
        binding.addRequestPermissionsResultListener((PickerDelegate) this.c);
        // The binding's lifecycle is kept in g, and the observer is attached to it last.
        p_2 lifecycle = binding.lifecycleOwner.getLifecycle();
        this.g = lifecycle;
        lifecycle.a((PickerLifecycleObserver) this.d);
    }
}
