/*
 * Holds the media options for a cast session and writes them into a Parcel. The constructor
 * normalizes three inputs: a null or empty app id becomes "", a null action list becomes an empty
 * copy, and a null notification config becomes a default one. Every other argument is stored as
 * given. writeToParcel emits each field under a fixed numeric id, in rising id order from 2 to 18.
 * CREATOR is the Parcelable reading side.
 */
package cast.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import config.NotificationConfig;
import media.MediaSettings;
import media.MediaSettingsBuilder;
import parcel.ParcelWriter;
import parcelable.BaseParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CastMediaOptions extends BaseParcelable {
	/**
	 * Preset values of the two types the constructor takes for launchOptions and
	 * launchOptionsMode.
	 */
	public static final BooleanParcelable DISABLED_FLAG = new BooleanParcelable(false);
	public static final IntParcelable ZERO_OPTION = new IntParcelable(0);

	static {
		new MediaSettingsBuilder().build();
	}

	/**
	 * A default receiver component that names the media intent receiver class, with its other
	 * settings null and both flags false.
	 */
	public static final MediaSettings DEFAULT_RECEIVER = new MediaSettings("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, null, false, false);

	public static final Parcelable.Creator<CastMediaOptions> CREATOR = new SessionParcelCreator(1);

	public final String receiverAppId;
	public final ArrayList actions;
	public final boolean autoplay;
	public final NotificationConfig notificationOptions;
	public final boolean expandedControllerEnabled;
	public final MediaSettings receiverComponent;
	public final boolean forwardingEnabled;
	public final double seekIntervalSeconds;
	public final boolean showMiniController;
	public final boolean useCustomControls;
	public final boolean liveStreamAllowed;
	public final List optionalActions;
	public final BooleanParcelable launchOptions;
	public IntParcelable launchOptionsMode;
	public final boolean enableAutoplayNext;
	public final boolean useCastWidget;

	public CastMediaOptions(String receiverAppId, ArrayList actions, boolean autoplay, NotificationConfig notificationOptions, boolean expandedControllerEnabled, MediaSettings receiverComponent, boolean forwardingEnabled, double seekIntervalSeconds, boolean showMiniController,
							boolean useCustomControls, boolean liveStreamAllowed, ArrayList optionalActions, boolean enableAutoplayNext, boolean useCastWidget,
							BooleanParcelable launchOptions, IntParcelable launchOptionsMode) {
		// TextUtils.isEmpty is true for both null and "", so either one becomes "" and this field
		// is never null.
		this.receiverAppId = true == TextUtils.isEmpty(receiverAppId) ? "" : receiverAppId;
		// A null list counts as size 0. The field is always a new ArrayList holding the caller's
		// elements, so a 3-item list yields a separate 3-item list. Later adds or removes on the
		// caller's list do not reach it.
		int actionsSize = actions == null ? 0 : actions.size();
		this.actions = new ArrayList(actionsSize);
		if ( actionsSize > 0) {
			this.actions.addAll(actions);
		}
		this.autoplay = autoplay;
		// A null config is replaced here, so writeParcelable at id 5 always receives an object.
		this.notificationOptions = null == notificationOptions ? new NotificationConfig() : notificationOptions;
		this.expandedControllerEnabled = expandedControllerEnabled;
		// From here on, values are stored as passed, with no null substitution like that done for
		// the app id, actions and notification config.
		this.receiverComponent = receiverComponent;
		this.forwardingEnabled = forwardingEnabled;
		this.seekIntervalSeconds = seekIntervalSeconds;
		this.showMiniController = showMiniController;
		this.useCustomControls = useCustomControls;
		this.liveStreamAllowed = liveStreamAllowed;
		this.optionalActions = optionalActions;
		this.enableAutoplayNext = enableAutoplayNext;
		this.useCastWidget = useCastWidget;
		this.launchOptions = launchOptions;
		this.launchOptionsMode = launchOptionsMode;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Fields are written by id between an object header and its end marker.
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 2, receiverAppId);
		// The list is passed as a read-only view, so the writer cannot change this object's list.
		ParcelWriter.writeList(parcel, 3, Collections.unmodifiableList(actions));
		ParcelWriter.writeBoolean(parcel, 4, autoplay);
		ParcelWriter.writeParcelable(parcel, 5, notificationOptions, flags);
		ParcelWriter.writeBoolean(parcel, 6, expandedControllerEnabled);
		ParcelWriter.writeParcelable(parcel, 7, receiverComponent, flags);
		ParcelWriter.writeBoolean(parcel, 8, forwardingEnabled);
		ParcelWriter.writeDouble(parcel, 9, seekIntervalSeconds);
		ParcelWriter.writeBoolean(parcel, 10, showMiniController);
		ParcelWriter.writeBoolean(parcel, 11, useCustomControls);
		ParcelWriter.writeBoolean(parcel, 12, liveStreamAllowed);
		ParcelWriter.writeList(parcel, 13, Collections.unmodifiableList(optionalActions));
		ParcelWriter.writeBoolean(parcel, 14, enableAutoplayNext);
		// Id 15 always carries the constant 0 rather than a value held by this object.
		ParcelWriter.writeInt(parcel, 15, 0);
		ParcelWriter.writeBoolean(parcel, 16, useCastWidget);
		ParcelWriter.writeParcelable(parcel, 17, launchOptions, flags);
		ParcelWriter.writeParcelable(parcel, 18, launchOptionsMode, flags);
		// This call must come last so that the header started above encloses every field written
		// after it.
		ParcelWriter.finishHeader(parcel, header);
	}
}
