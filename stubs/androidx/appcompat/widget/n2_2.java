// Stand-in for an appcompat menu interface (no member called).
package androidx.appcompat.widget;

public interface n2_2 {
}
