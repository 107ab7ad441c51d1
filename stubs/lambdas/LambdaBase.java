// Stand-in for Kotlin's Lambda base class: a function of the given arity.
package lambdas;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
