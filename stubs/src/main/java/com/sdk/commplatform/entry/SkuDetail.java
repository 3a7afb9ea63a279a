// Stand-in for the billing and sign-in platform SDK (com.sdk.commplatform.entry): one product on sale, as
// Commplatform.getSkuDetails lists it.
package com.sdk.commplatform.entry;

public class SkuDetail {
    public String productId;
    public String title;
    public String price_amount;
    public String price_currency_code;
    public String description;
}
