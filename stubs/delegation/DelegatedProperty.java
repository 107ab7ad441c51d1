// Stand-in for Kotlin's KProperty: the property a delegate serves.
package delegation;

public interface DelegatedProperty {
}
