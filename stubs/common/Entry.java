// Stand-in for a type only ever asserted to be null.
package common;

public interface Entry {
}
