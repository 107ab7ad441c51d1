// Stand-in for a class another platform view factory wraps (type only).
package jd;

public final class c_2 {
}
