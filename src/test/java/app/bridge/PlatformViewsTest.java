/*
 * Robolectric tests of the platform-views channel. A factory registered under the view type test
 * builds a FrameLayout that records every touch dispatched to it. The tests script create, offset,
 * resize, touch, setDirection and dispose calls and check the view hierarchy, the layout params
 * and each reply. One test uses a plain view; the other adds a SurfaceView child and compares
 * creating with and without hybridFallback.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import example.DartSide;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformViewsTest {
    /**
     * Each touch dispatched to a created view, as action@x,y in physical pixels.
     */
    private final List<String> touches = new ArrayList<>();
    /**
     * Every view the factory built, in creation order, so views.get(0) comes from the first
     * create.
     */
    private final List<FrameLayout> views = new ArrayList<>();

    /**
     * withSurface puts a SurfaceView inside each created view.
     */
    private DartSide start(boolean withSurface) {
        DartSide dart = DartSide.start();
        dart.activity.getFlutterEngine().platformViews.viewFactories.put("test", new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            @Override
            public PlatformView create(Context context, int viewId, Object args) {
                FrameLayout view = new FrameLayout(context) {
                    @Override
                    public boolean dispatchTouchEvent(MotionEvent event) {
                        // Returning true consumes every event, so the list gains exactly one entry
                        // per dispatched touch.
                        touches.add(event.getAction() + "@" + event.getX() + "," + event.getY());
                        return true;
                    }
                };
                if (withSurface) {
                    view.addView(new SurfaceView(context));
                }
                views.add(view);
                return new PlatformView() {
                    @Override
                    public View getView() {
                        return view;
                    }

                    @Override
                    public void dispose() {
                    }
                };
            }
        });
        return dart;
    }

    private static String touch(int id, int action, double x, double y) {
        // Builds the arguments of a one-pointer touch on view id at the given action and logical
        // coordinates; every other position is the same in each call.
        return "method flutter/platform_views touch [" + id + ", 0, 0, " + action + ", 1, [[0, 1]], [[0, 1, 0, 0, 0, 0, 0, " + x + ", " + y + "]], 0, 0, 1, 1, 0, 0, 4098, 0, 0]";
    }

    @Test
    public void aViewInTheFlutterViewIsCreatedMovedResizedTouchedTurnedAndDisposed() throws Exception {
        DartSide dart = start(false);
        // Positions and sizes arrive in logical pixels and are scaled by this density, so width
        // 100 at density 2 becomes 200 pixels.
        float density = dart.activity.getResources().getDisplayMetrics().density;
        dart.run("method flutter/platform_views create {\"id\": 7, \"viewType\": \"test\", \"top\": 10.0, \"left\": 20.0, \"width\": 100.0, \"height\": 50.0, \"direction\": 0}");
        // Each run appends two output lines, the sent call and its reply, so reply n sits at index
        // 2n+1: index 1 here, 5 for resize, 11 for the second setDirection and 13 for the repeated
        // create.
        assertEquals("reply: success 0", dart.output.get(1));
        // The factory's view sits inside a wrapper whose size and margins carry its placement; top
        // 10 becomes topMargin round(10 × density).
        ViewGroup wrapper = (ViewGroup) views.get(0).getParent();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) wrapper.getLayoutParams();
        assertEquals(Math.round(100 * density), params.width);
        assertEquals(Math.round(10 * density), params.topMargin);
        // Offset moves only the wrapper's margins: left 40 becomes leftMargin round(40 × density).
        dart.run("method flutter/platform_views offset {\"id\": 7, \"top\": 30.0, \"left\": 40.0}");
        assertEquals(Math.round(40 * density), ((ViewGroup.MarginLayoutParams) wrapper.getLayoutParams()).leftMargin);
        // Resize replies with the new size in logical pixels.
        dart.run("method flutter/platform_views resize {\"id\": 7, \"width\": 200.0, \"height\": 80.0}");
        assertEquals("reply: success {\"width\": 200.0, \"height\": 80.0}", dart.output.get(5));
        dart.run(touch(7, 0, 5, 6));
        assertEquals("0@" + 5 * density + "," + 6 * density, touches.get(0));
        // Direction 1 selects right-to-left on the view itself.
        dart.run("method flutter/platform_views setDirection {\"id\": 7, \"direction\": 1}");
        assertEquals(View.LAYOUT_DIRECTION_RTL, views.get(0).getRawLayoutDirection());
        // Direction 3 is not a known value, so the reply is an error naming both the value and the
        // view id.
        dart.run("method flutter/platform_views setDirection {\"id\": 7, \"direction\": 3}");
        assertEquals("reply: error error \"Trying to set unknown direction value: 3(view id: 7)\" null", dart.output.get(11));
        // Reusing id 7 while that view still exists gives an error instead of a second view.
        dart.run("method flutter/platform_views create {\"id\": 7, \"viewType\": \"test\", \"width\": 1.0, \"height\": 1.0, \"direction\": 0}");
        assertEquals("reply: error error \"Trying to create an already created platform view, view id: 7\" null", dart.output.get(13));
        // Dispose detaches both the wrapper and the view, so neither has a parent afterwards.
        dart.run("method flutter/platform_views dispose {\"id\": 7, \"hybrid\": false}");
        assertNull(wrapper.getParent());
        assertNull(views.get(0).getParent());
    }

    @Test
    public void aViewWithASurfaceGoesOnAVirtualDisplayOrBackToDart() throws Exception {
        DartSide dart = start(true);
        // With a SurfaceView child and hybridFallback true the reply is -2, whereas the same kind
        // of view created without it (id 2) gets 0.
        dart.run("method flutter/platform_views create {\"id\": 1, \"viewType\": \"test\", \"width\": 100.0, \"height\": 50.0, \"direction\": 0, \"hybridFallback\": true}");
        assertEquals("reply: success -2", dart.output.get(1));
        dart.run("method flutter/platform_views create {\"id\": 2, \"viewType\": \"test\", \"width\": 100.0, \"height\": 50.0, \"direction\": 0}");
        assertEquals("reply: success 0", dart.output.get(3));
        dart.run("method flutter/platform_views resize {\"id\": 2, \"width\": 60.0, \"height\": 30.0}");
        assertEquals("reply: success {\"width\": 60.0, \"height\": 30.0}", dart.output.get(5));
        // The touch on view 2 is dispatched to its view exactly once.
        dart.run(touch(2, 0, 5, 6));
        assertEquals(1, touches.size());
        // Dispose also accepts a bare id instead of a map, and the view ends up detached.
        dart.run("method flutter/platform_views dispose 2");
        assertNull(views.get(1).getParent());
    }
}
