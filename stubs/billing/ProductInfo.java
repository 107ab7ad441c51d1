// Stand-in for Play Billing's ProductDetails: the product's id.
package billing;

public final class ProductInfo {
    public final String productId;

    public ProductInfo(String productId) {
        this.productId = productId;
    }
}
