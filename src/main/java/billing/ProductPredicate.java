/*
 * Predicate over ProductParams that returns false for every kind; each branch only casts the
 * argument and, for kinds other than 0, reads n1_2.a.
 */
package billing;

import com.google.android.gms.internal.play_billing.n1_2;

import java.util.function.Predicate;

public final class ProductPredicate implements Predicate {
    public final int kind;

    public ProductPredicate(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // No kind matches anything. The cast still throws ClassCastException when the argument is
        // not a ProductParams, so a wrong type fails rather than returning false.
        switch (this.kind) {
            case 0:
                ProductParams productParams = (ProductParams) obj;
                return false;
            case 1:
                ProductParams productParams2 = (ProductParams) obj;
                int i = n1_2.a;
                return false;
            default:
                ProductParams productParams3 = (ProductParams) obj;
                int i2 = n1_2.a;
                return false;
        }
    }
}
