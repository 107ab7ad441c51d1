// Stand-in for Play Billing's SubscriptionUpdateParams.
package app.camera;

public final class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public String externalTransactionId;

    public UpdateParams(ParamsSource source) {
    }
}
