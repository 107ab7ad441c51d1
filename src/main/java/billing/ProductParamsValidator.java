/*
 * Consumer that throws IllegalArgumentException for a null ProductParams; any non-null
 * ProductParams passes, while another type fails the cast.
 */
package billing;

import java.util.function.Consumer;

public final class ProductParamsValidator implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        if (((ProductParams) obj) == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
