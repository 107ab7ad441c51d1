// Stand-in for Kotlin's Function1 under this name: it is kotlin-stdlib's Function1.
package we;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
