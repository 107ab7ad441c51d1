/*
 * Copies product details and offer token from an m_2 builder's Y and Z fields, which must hold a
 * ProductInfo and a String.
 */
package billing;

import com.google.android.gms.internal.auth.m_2;

public final class ProductParams {
    public final ProductInfo productDetails;
    public final String offerToken;

    public ProductParams(m_2 builder) {
        this.productDetails = (ProductInfo) builder.Y;
        this.offerToken = (String) builder.Z;
    }

    public final ProductInfo getProductDetails() {
        return this.productDetails;
    }
}
