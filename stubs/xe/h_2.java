// Stand-in for Kotlin's Lambda base class under this name; it hands on to kotlin-stdlib's.
package xe;

public abstract class h_2 extends kotlin.jvm.internal.Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
