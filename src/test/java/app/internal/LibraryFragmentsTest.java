/*
 * Checks single contracts of library pieces bundled into the app. Each case builds its piece
 * directly under Robolectric and calls one entry point. The cases are independent: an
 * accessibility dismiss, window focus, a preference summary, a deferred value hand-off, option
 * merging and a failing stream write. Each result is observed through a return value or a listener
 * captured in an AtomicReference.
 */
package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.preference.ListPreference;

import app.bridge.DispatchHandler;
import app.camera.TaskRunnable;
import app.support.MultiModeHandler;

import camera.MutableOptions;
import camera.OptionPriority;
import camera.OutputOptions;

import com.google.android.material.behavior.SwipeDismissBehavior;

import components.DeferredSlot;

import fragment.strictmode.DispatchTask;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import providers.ValueProvider;

import remote.StreamWriter;

import resolution.SizeSelector;

import unnamed.AppUtils;

/** The merged library pieces' own rules: each case fails when its piece breaks its contract. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anAccessibilityDismissTellsTheBehaviorsListener() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        AtomicReference<View> dismissed = new AtomicReference<>();
        behavior.listener = dismissed::set;
        View view = new View(context);
        // perform returns true, and the listener receives the same view; the view's alpha is
        // expected to be 0 afterwards.
        assertTrue(new DispatchHandler(behavior, 0).perform(view));
        assertSame(view, dismissed.get());
        assertEquals(0.0f, view.getAlpha(), 0.0f);
    }

    @Test
    public void windowFocusIsNotTheViewsOwnFocus() {
        View view = new View(context);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        assertTrue(view.requestFocus());
        // The view holds focus after requestFocus, yet hasWindowFocus answers false, so the answer
        // does not come from the view's own focus.
        assertFalse(new SystemInfoProvider(0).hasWindowFocus(view));
    }

    @Test
    public void aListPreferenceSummaryShowsItsEntryOrNotSet() {
        ListPreference preference = new ListPreference(context);
        MultiModeHandler summaries = new MultiModeHandler();
        // With no entry the summary falls back to "Not set"; once an entry is set, that entry
        // becomes the summary.
        assertEquals("Not set", summaries.provideSummary(preference));
        preference.entry = "Daily";
        assertEquals("Daily", summaries.provideSummary(preference));
    }

    @Test
    public void providingADeferredValueHandsItToWhatWaits() {
        DeferredSlot slot = new DeferredSlot();
        AtomicReference<ValueProvider> received = new AtomicReference<>();
        slot.pending = received::set;
        ValueProvider provider = () -> "value";
        // Running the task both stores the provider in the slot and passes the same instance to
        // the waiting callback.
        new DispatchTask(21, slot, provider).run();
        assertSame(provider, received.get());
        assertSame(provider, slot.provider);
    }

    @Test
    public void mergingOverANullBaseKeepsTheOverridesSizeSelector() {
        SizeSelector selector = new SizeSelector(null, null, null, 2);
        MutableOptions overrides = MutableOptions.create();
        overrides.insertOption(OutputOptions.SIZE_SELECTOR, OptionPriority.OPTIONAL, selector);
        // A null base must not drop the override: the merged options return the very selector that
        // was inserted.
        assertSame(selector, AppUtils.mergeMetadata(overrides, null).getOption(OutputOptions.SIZE_SELECTOR));
    }

    @Test
    public void aFailedWriteIsReportedWhileTheOwnerIsOpen() {
        IOException failure = new IOException("peer gone");
        StreamWriter.Owner owner = new StreamWriter.Owner();
        AtomicReference<Exception> reported = new AtomicReference<>();
        owner.listener = reported::set;
        OutputStream broken = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw failure;
            }
        };
        // The stream throws on its first byte, and the owner's listener must receive that same
        // IOException object.
        new TaskRunnable(new StreamWriter(broken, owner), new byte[] {1}, (Object) null, 29).run();
        assertSame(failure, reported.get());
    }
}
