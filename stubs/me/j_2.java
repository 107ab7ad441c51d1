// Stand-in for Kotlin's Unit under this name; it hands on to kotlin-stdlib.
package me;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
