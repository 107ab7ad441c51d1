// Stand-in for Play Billing's subscription-update params builder type (only passed as null).
package app.camera;

public class ParamsSource {
}
