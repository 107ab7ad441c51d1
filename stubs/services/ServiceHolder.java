// Stand-in for Play Billing's service holder type (only held).
package services;

public class ServiceHolder {
}
