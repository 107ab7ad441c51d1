// Stand-in for androidx's ViewModel.
package androidx.lifecycle;

public abstract class v0_2 {
}
