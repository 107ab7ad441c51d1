/*
 * One mutable holder serves several roles: a remote-call builder (buildWithParams, then
 * launchFlow), a key-event record, and update parameters made by build(). The two Object fields
 * hold a different type in each role and are cast at every use. A method therefore works only on
 * an instance filled by the matching constructor, or whose fields were set to those types first.
 */
package billing;

import android.text.TextUtils;
import android.view.KeyEvent;

import app.camera.ParamsSource;
import app.camera.UpdateParams;

import clients.ApiClient;
import features.Feature;
import keyboard.KeyResponder;
import preconditions.Checks;
import remote.RemoteCall;

import tasks.ResultCallback;

public final class ParamsBuilder {
    public int orientation;
    public boolean isOfferPersonalized;
    public Object isTagForChildDirectedSet;
    public Object isRewarded;

    public ParamsBuilder() {
        this.orientation = 0;
    }

    public ParamsBuilder(int i) {
        this.isOfferPersonalized = true;
        this.orientation = 0;
    }

    /**
     * Stores the source builder in isTagForChildDirectedSet and the features in isRewarded. The
     * flag is true only when features is non-null and z is true.
     */
    public ParamsBuilder(ParamsBuilder paramsBuilder, Feature[] features, boolean z, int i) {
        this.isTagForChildDirectedSet = paramsBuilder;
        this.isRewarded = features;
        this.isOfferPersonalized = features != null && z;
        this.orientation = i;
    }

    /**
     * Records the responder, its handler count as orientation and the key event; the flag starts
     * false.
     */
    public ParamsBuilder(KeyResponder keyResponder, KeyEvent keyEvent) {
        this.isTagForChildDirectedSet = keyResponder;
        this.orientation = keyResponder.handlers.length;
        this.isOfferPersonalized = false;
        this.isRewarded = keyEvent;
    }

    /**
     * Requires isRewarded to hold a RemoteCall. The new instance keeps this builder as its source,
     * so launchFlow on it can reach that call.
     */
    public final ParamsBuilder buildWithParams() {
        Checks.check("execute parameter required", (RemoteCall) this.isRewarded != null);
        return new ParamsBuilder(this, (Feature[]) this.isTagForChildDirectedSet, this.isOfferPersonalized, this.orientation);
    }

    /**
     * Works only on an instance returned by buildWithParams: it follows the source builder back
     * and hands the client and callback to that builder's RemoteCall.
     */
    public final void launchFlow(ApiClient activityForFlow, ResultCallback resultCallback) {
        ((RemoteCall) ((ParamsBuilder) this.isTagForChildDirectedSet).isRewarded).accept(activityForFlow, resultCallback);
    }

    public final UpdateParams build() {
        // isEmpty(null) is true, so the second test is always false and hasOldPurchase depends
        // only on the token in isRewarded.
        boolean hasOldPurchase = !TextUtils.isEmpty((String) this.isRewarded) || !TextUtils.isEmpty(null);
        boolean hasExternalId = !TextUtils.isEmpty((String) this.isTagForChildDirectedSet);
        // At most one of old token or external id may be set. With neither, build succeeds only
        // when isOfferPersonalized is true, as newBuilder sets it; newBuilder() alone thus yields
        // params with null token and id and mode 0.
        if (hasOldPurchase && hasExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        } else if (!this.isOfferPersonalized && !hasOldPurchase && !hasExternalId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        } else {
            UpdateParams updateParams = new UpdateParams((ParamsSource) null);
            updateParams.oldPurchaseToken = (String) this.isRewarded;
            updateParams.replacementMode = this.orientation;
            updateParams.externalTransactionId = (String) this.isTagForChildDirectedSet;
            return updateParams;
        }
    }

    public static ParamsBuilder newBuilder() {
        return new ParamsBuilder(0);
    }
}
