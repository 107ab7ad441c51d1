/*
 * One class carries many unrelated roles. X is a kind tag and Y the single object it wraps, and
 * each method casts Y to the type its role expects. Constructors fix the pair: for example, 21
 * wraps an AudioAttributes.Builder, 28 a ByteParser, 15 a ContentProviderClient, 10 a
 * TransformSpec and 20 a ByteBuffer. A method called on a non-null Y of another kind fails its
 * cast. close, g and s branch on X themselves, while equals, hashCode and toString delegate to Y
 * only for kind 10.
 */
package android.support.v4.media;

import actionbar.ToolbarMenuBar;

import activity.MenuItemClickRelay;
import activity.ResultCallback;
import activity.ResultData;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.session.u_2;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e4_2;
import androidx.appcompat.widget.n2_2;
import androidx.appcompat.widget.o1_2;
import androidx.appcompat.widget.p_2;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import audio.AttributesBuilder;

import camera.QuirkSet;

import cameraquirks.CameraQuirkRegistry;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.n1_2;

import compat.ApiReleasable;
import compat.Releasable;

import coordinator.ChildLayoutParams;

import corequirks.CoreQuirkRegistry;

import app.internal.MediaComponentFactory;

import extractor.InputSource;

import fallback.FallbackReleasable;

import flows.FlowSource;

import fontinfo.FontEntry;

import fontmatch.StyleExtractor;

import fontprovider.QueryClient;

import frames.TagDecoder;

import geometry.TransformSpec;

import inject.ValueFactory;

import insets.InsetsDelegate;
import insets.InsetsListener;
import insets.ViewHelper;
import insets.WindowInsetsState;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import listeners.MenuClickForwarder;

import mediautil.ByteParser;
import mediautil.SwitchCallable;
import mediautil.SyncListener;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuContainer;
import menu.MenuEntry;
import menu.PopupInfo;
import menu.SubmenuRunnable;

import menuhost.MenuProviderEntry;

import metadata.FrameInfo;

import playback.PlaybackController;

import providers.InstanceProvider;

import transfer.TransferSource;

public class e_2 implements o1_2, n2_2, MenuCallback, InsetsListener, StyleExtractor, QueryClient, AttributesBuilder, ResultCallback, ValueFactory, SyncListener {
    /**
     * Kind tag chosen by the constructor. It selects the branches in close, g, s, equals, hashCode
     * and toString.
     */
    public int X;
    /**
     * The wrapped object. It is final, and its runtime type is implied by X.
     */
    public final Object Y;

    /**
     * The caller supplies the kind directly, so the kind and the value must agree with whichever
     * methods are later called on this instance.
     */
    public e_2(final Object value, final int kind) {
        this.X = kind;
        this.Y = value;
    }

    /**
     * Kind 18 wraps an AtomicBoolean seeded with the argument.
     */
    public e_2(final boolean holder) {
        this.X = 18;
        this.Y = new AtomicBoolean(holder);
    }

    /**
     * Kind 17 wraps an AtomicInteger starting at 0.
     */
    public e_2() {
        this.X = 17;
        this.Y = new AtomicInteger(0);
    }

    public e_2(final TransferSource source) {
        this(source, 27);
    }

    /**
     * Kind 7. Y is null when the set has no AeFpsRangeLegacyQuirk, and otherwise holds that
     * quirk's field a.
     */
    public e_2(final QuirkSet quirks) {
        this.X = 7;
        final AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
        if (aeFpsRangeLegacyQuirk == null) {
            this.Y = null;
        } else {
            this.Y = aeFpsRangeLegacyQuirk.a;
        }
    }

    /**
     * The kind alone selects Y. 2 gives an empty ArrayDeque, 8 and 12 look up quirks in the camera
     * and core registries, 21 gives a new AudioAttributes.Builder, and 28 a ByteParser built with
     * 10. Any other kind gives an empty Bundle. The second argument is not used.
     */
    public e_2(final int kind, final int extra) {
        this.X = kind;
        if (kind != 2) {
            if (kind != 8) {
                if (kind != 12) {
                    if (kind != 21) {
                        if (kind != 28) {
                            this.Y = new Bundle();
                        } else {
                            this.Y = new ByteParser(10);
                        }
                    } else {
                        this.Y = new AudioAttributes.Builder();
                    }
                } else {
                    this.Y = (CaptureFailedRetryQuirk) CoreQuirkRegistry.get(CaptureFailedRetryQuirk.class);
                }
            } else {
                this.Y = (ExtraSupportedSurfaceCombinationsQuirk) CameraQuirkRegistry.get(ExtraSupportedSurfaceCombinationsQuirk.class);
            }
        } else {
            this.Y = new ArrayDeque();
        }
    }

    public e_2(final FlowSource source) {
        this(source, 24);
    }

    /**
     * Kind 20. The buffer is switched to big-endian, so t() reads the most significant byte first.
     */
    public e_2(final ByteBuffer byteBuffer) {
        this.X = 20;
        this.Y = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Kind 15. Y is null when no provider client can be acquired for the uri, and both f and close
     * check for that.
     */
    public e_2(final Context context, final Uri uri) {
        this.X = 15;
        this.Y = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 10. The rotation is boxed from an int, so it is never null here and a TransformSpec is
     * always built. The exception message would list each absent property after the prefix.
     */
    public e_2(final Size size, final Rect rect, final int rotationDegrees) {
        this.X = 10;
        final Integer rotation = rotationDegrees;
        final StringBuilder sb = new StringBuilder();
        if (rotation == null) {
            sb.append(" rotationDegrees");
        }
        if (sb.toString().isEmpty()) {
            this.Y = new TransformSpec(size, rect, rotation);
            return;
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Kind 0. The source metadata's bundle is copied into a new Bundle, so the puts in p, q and r
     * go to the copy. The copy is then passed to u_2.t.
     */
    public e_2(final MediaMetadataCompat mediaMetadataCompat) {
        this.X = 0;
        final Bundle value = new Bundle(mediaMetadataCompat.X);
        this.Y = value;
        u_2.t(value);
    }

    /**
     * Kind 23 wraps a class loader.
     */
    public e_2(final ClassLoader classLoader) {
        this.X = 23;
        this.Y = classLoader;
    }

    /**
     * Kind 11 wraps a Releasable. It is an ApiReleasable on API 30 (R) and later, and
     * FallbackReleasable(8) below that. close() then delegates to it.
     */
    public static e_2 h() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new e_2(new ApiReleasable(), 11);
        }
        return new e_2(new FallbackReleasable(8), 11);
    }

    @Override
    public AudioAttributesImpl a() {
        // Builds whatever state the setters have placed on the wrapped AudioAttributes.Builder
        // into an AudioAttributesImplApi21. Only kind 21 holds such a builder.
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.Y).build());
    }

    @Override
    public final AttributesBuilder b(final int flags) {
        ((AudioAttributes.Builder) this.Y).setFlags(flags);
        // Returning this lets flag, content-type and usage calls be chained.
        return this;
    }

    @Override
    public AttributesBuilder c(final int n) {
        // Routes through u_3 so that the usage remapping there also applies here.
        return this.u_3(n);
    }

    @Override
    public final void close() {
        // Kind 11 closes its Releasable. Every other kind is treated as a ContentProviderClient
        // and is released only when it is non-null.
        switch (this.X) {
            default: {
                final ContentProviderClient contentProviderClient = (ContentProviderClient) this.Y;
                if (contentProviderClient != null) {
                    contentProviderClient.release();
                }
                break;
            }
            case 11: {
                ((Releasable) this.Y).close();
                break;
            }
        }
    }

    @Override
    public final WindowInsetsState d(final View view, final WindowInsetsState insets) {
        // Acts only when the insets differ from the ones last stored on the layout. It stores
        // them, records whether the top inset is positive, and lets the layout skip drawing only
        // when there is no top inset and no background. For example, a top inset of 24 with no
        // background sets willNotDraw to false. The insets are always returned unchanged.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.Y;
        if (!Objects.equals(coordinatorLayout.u0, insets)) {
            coordinatorLayout.u0 = insets;
            final boolean b = false;
            final boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.v0 = hasTopInset;
            coordinatorLayout.setWillNotDraw(hasTopInset ^ true && coordinatorLayout.getBackground() == null);
            final InsetsDelegate delegate = insets.delegate;
            if (!delegate.isConsumed()) {
                for (int childCount = coordinatorLayout.getChildCount(), i = b ? 1 : 0; i < childCount; ++i) {
                    final View child = coordinatorLayout.getChildAt(i);
                    final WeakHashMap viewRegistry = ViewHelper.registry;
                    if (child.getFitsSystemWindows()) {
                        if (((ChildLayoutParams) child.getLayoutParams()).behavior != null && delegate.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final AttributesBuilder e(final int contentType) {
        ((AudioAttributes.Builder) this.Y).setContentType(contentType);
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        // Kind 10 delegates equality to the wrapped TransformSpec. Every other kind uses Object
        // identity.
        if (this.X == 10) {
            other = ((TransformSpec) this.Y).equals(other);
        }
        else {
            other = super.equals(other);
        }
        return (boolean) other;
    }

    @Override
    public final Cursor f(final Uri uri, final String[] array, final String[] array2) {
        // A null client gives a null cursor. The selection is the fixed "query = ?" bound to
        // array2, and a RemoteException is logged and also gives null.
        if (this.Y == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) this.Y).query(uri, array, "query = ?", array2, null, null);
        }
        catch (RemoteException ex) {
            Log.w("FontsProvider", "Unable to query the content provider", ex);
            return null;
        }
    }

    @Override
    public final boolean g(final MenuContainer menu, final MenuItem menuItem) {
        // The default kind wraps a Toolbar and reports true only when its V0 callback exists and
        // handles the item. Kind 5 wraps an ActionMenuView and goes through its H0 relay. With no
        // relay, false is returned.
        boolean b = false;
        switch (this.X) {
            default: {
                final MenuCallback callback = ((Toolbar) this.Y).V0;
                if (callback != null && callback.g(menu, menuItem)) {
                    b = true;
                }
                return b;
            }
            case 5: {
                final p_2 listener = ((ActionMenuView) this.Y).H0;
                if (listener != null) {
                    final MenuItemClickRelay relay = (MenuItemClickRelay) listener;
                    boolean handled;
                    // When N0.J() on the relay's target Toolbar returns true, the item counts as
                    // handled without asking anyone else.
                    if (((Toolbar) relay.target).N0.J()) {
                        handled = true;
                    }
                    else {
                        final e4_2 itemListener = ((Toolbar) relay.target).P0;
                        // Otherwise the item is offered, with feature id 0, to the window callback
                        // of the action bar behind the P0 forwarder. A missing forwarder means not
                        // handled.
                        if (itemListener != null && ((ToolbarMenuBar) ((MenuClickForwarder) itemListener).actionBar).windowCallback.onMenuItemSelected(0, menuItem)) {
                            handled = true;
                        }
                        else {
                            handled = false;
                        }
                    }
                    if (handled) {
                        b = true;
                    }
                    return b;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final Object get() {
        // The package name comes from the Context that the wrapped provider returns. A null name
        // throws rather than being returned.
        final String packageName = ((Context) ((InstanceProvider) this.Y).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Delegates for kind 10 in the same way equals does, so equal instances hash alike.
        if (this.X == 10) {
            hashCode = ((TransformSpec) this.Y).hashCode();
        }
        else {
            hashCode = super.hashCode();
        }
        return hashCode;
    }

    public final void i() {
        // The switch value is read under SwitchCallable's lock, so the isSet check and the read
        // see one consistent state. When nothing is set, the fixed value -9223372036854775807L is
        // used instead. The offset is stored on the controller before refresh(true) runs.
        PlaybackController controller = (PlaybackController) this.Y;
        long offset;
        synchronized (SwitchCallable.lock) {
            if (SwitchCallable.isSet) {
                offset = SwitchCallable.value;
            }
            else {
                offset = -9223372036854775807L;
            }
        }
        int counter = PlaybackController.counter;
        controller.timeOffset = offset;
        controller.refresh(true);
    }

    @Override
    public final void j(final Object o) {
        // The response code is field a of n1_2.c's result for the returned intent. That code and
        // the intent's extras go to the activity's z0 receiver when it exists. The extras are null
        // when the intent is null.
        final ResultData result = (ResultData) o;
        ((ProxyBillingActivityV2) this.Y).getClass();
        final Intent data = result.data;
        final int responseCode = n1_2.c(data, "ProxyBillingActivityV2").a;
        final ResultReceiver z0 = ((ProxyBillingActivityV2) this.Y).z0;
        if (z0 != null) {
            Bundle extras;
            if (data == null) {
                extras = null;
            }
            else {
                extras = data.getExtras();
            }
            z0.send(responseCode, extras);
        }
        final int resultCode = result.resultCode;
        // Logged unless the result code is Activity.RESULT_OK and the response code is 0; the
        // activity finishes either way.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            n1_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        ((ProxyBillingActivityV2) this.Y).finish();
    }

    // Walks the consecutive tag headers at the start of the input; 4801587 is 0x494433, the bytes 'I', 'D', '3'.
    public final FrameInfo k(final InputSource input, final MediaComponentFactory factory) throws IOException {
        // Only the first tag's decoded metadata is kept. The result stays null when the input does
        // not start with a tag.
        FrameInfo metadata = null;
        int totalSize = 0;
        while (true) {
            try {
                // Each pass peeks the 10 header bytes into the parser's buffer. Input shorter than
                // a header ends the walk normally instead of failing.
                input.peek(0, ((ByteParser) this.Y).data, 10);
            }
            catch (final EOFException ex) {
                break;
            }
            final ByteParser parser = (ByteParser) this.Y;
            parser.setPosition(0);
            if (parser.readTag() != 4801587) {
                break;
            }
            // Three bytes after the tag are skipped before the size is read.
            parser.skip(3);
            final int size = parser.readSize();
            // The 10 header bytes are added to the body size, so a body size of 100 gives a
            // tagSize of 110.
            final int tagSize = size + 10;
            if (metadata == null) {
                // For the first tag, the header already peeked is copied in and the body is peeked
                // straight after it at offset 10, so the decoder sees the whole tag.
                final byte[] array = new byte[tagSize];
                System.arraycopy(parser.data, 0, array, 0, 10);
                input.peek(10, array, size);
                metadata = new TagDecoder(factory).decode(tagSize, array);
            }
            else {
                // For later tags, the body is stepped over without being read.
                input.advancePeek(size);
            }
            totalSize += tagSize;
        }
        // Resetting and then advancing by the total leaves the peek position just past every tag.
        // For example, body sizes 100 and 50 give 110 + 60 = 170.
        input.resetPeek();
        input.advancePeek(totalSize);
        return metadata;
    }

    @Override
    public final void l(final MenuContainer menu, final MenuEntry item) {
        // Every pending callback is cancelled first. The menu is then searched for among the
        // showing menus, and nothing more happens if it is not there.
        final CascadingPopup popup = (CascadingPopup) this.Y;
        popup.handler.removeCallbacksAndMessages(null);
        final int size = popup.showingMenus.size();
        int n = 0;
        int index;
        while (true) {
            index = -1;
            if (n >= size) {
                break;
            }
            if (menu == popup.showingMenus.get(n).menu) {
                index = n;
                break;
            }
            ++n;
        }
        if (index == -1) {
            return;
        }
        PopupInfo next;
        if (++index < popup.showingMenus.size()) {
            next = popup.showingMenus.get(index);
        }
        else {
            next = null;
        }
        // The runnable receives the next showing menu, or null when this menu is the last one. It
        // runs 200 ms later and is posted with the menu as its token, so o() can cancel it.
        popup.handler.postAtTime(new SubmenuRunnable(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final int m(final Object o) {
        return ((FontEntry) o).weight;
    }

    @Override
    public final boolean n(final Object o) {
        return ((FontEntry) o).italic;
    }

    @Override
    public final void o(final MenuContainer menu, final MenuItem menuItem) {
        final CascadingPopup popup = (CascadingPopup) this.Y;
        // Removes only the callbacks posted with this menu as their token, which cancels a
        // runnable that l() has scheduled but not yet run.
        popup.handler.removeCallbacksAndMessages(menu);
    }

    public final void p(final String str, final Bitmap bitmap) {
        // A key absent from MediaMetadataCompat.h0 is always accepted. A listed key is accepted
        // here only when its mapped value is 2, and otherwise the put is refused with an
        // exception.
        if (!MediaMetadataCompat.h0.containsKey(str) || (int) MediaMetadataCompat.h0.getOrDefault(str, null) == 2) {
            ((Bundle) this.Y).putParcelable(str, bitmap);
            return;
        }
        throw new IllegalArgumentException("The " + str + " key cannot be used to put a Bitmap");
    }

    public final void q(final String str, final long n) {
        // Same rule as p, but a listed key must map to 0 to take a long.
        if (!MediaMetadataCompat.h0.containsKey(str) || (int) MediaMetadataCompat.h0.getOrDefault(str, null) == 0) {
            ((Bundle) this.Y).putLong(str, n);
            return;
        }
        throw new IllegalArgumentException("The " + str + " key cannot be used to put a long");
    }

    public final void r(final String str, final String s) {
        // Same rule as p, but a listed key must map to 1 to take text, which is stored as a
        // CharSequence.
        if (!MediaMetadataCompat.h0.containsKey(str) || (int) MediaMetadataCompat.h0.getOrDefault(str, null) == 1) {
            ((Bundle) this.Y).putCharSequence(str, s);
            return;
        }
        throw new IllegalArgumentException("The " + str + " key cannot be used to put a String");
    }

    @Override
    public final void s(final MenuContainer menu) {
        // For the default Toolbar kind, each menu provider entry in N0.Z is told the menu closed,
        // unless the presenter exists and its e() returns true. The call is then forwarded to V0.
        // Kind 5 forwards only to the ActionMenuView's C0 callback. A null callback is skipped.
        switch (this.X) {
            default: {
                final Toolbar toolbar = (Toolbar) this.Y;
                final androidx.appcompat.widget.m_2 presenter = toolbar.h0.A0;
                if (!(presenter != null && presenter.e())) {
                    for (final MenuProviderEntry entry : toolbar.N0.Z) {
                        entry.provider.onMenuClosed();
                    }
                }
                final MenuCallback callback = toolbar.V0;
                if (callback != null) {
                    callback.s(menu);
                    break;
                }
                break;
            }
            case 5: {
                final MenuCallback callback = ((ActionMenuView) this.Y).C0;
                if (callback != null) {
                    callback.s(menu);
                    break;
                }
                break;
            }
        }
    }

    public final long t() {
        // Reads four bytes as an unsigned value, so the bytes FF FF FF FF give 4294967295 instead
        // of -1.
        return ((ByteBuffer) this.Y).getInt() & 0xFFFFFFFFL;
    }

    @Override
    public final String toString() {
        String s;
        if (this.X == 10) {
            s = ((TransformSpec) this.Y).toString();
        }
        else {
            s = super.toString();
        }
        return s;
    }

    public e_2 u_3(final int usage) {
        int n;
        // Usage 16 is replaced by 12 before it is set, and every other value passes through
        // unchanged.
        if (usage == 16) {
            n = 12;
        }
        else {
            n = usage;
        }
        ((AudioAttributes.Builder) this.Y).setUsage(n);
        return this;
    }

    public final void v(final int n) {
        final ByteBuffer byteBuffer = (ByteBuffer) this.Y;
        ((Buffer) byteBuffer).position(byteBuffer.position() + n);
    }
}
