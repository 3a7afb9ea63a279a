// Stand-in for the billing and sign-in platform SDK (com.sdk.commplatform.entry): an order the game asks the
// platform to charge (Commplatform.UniPayExt).
package com.sdk.commplatform.entry;

public class Payment {
    private String tradeNo;
    private String productId;
    private String subject;
    private String desc;
    private String currency;
    private double amount;

    public String getTradeNo() { return tradeNo; }
    public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }

    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }

    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }

    public void setCurrency(String currency) { this.currency = currency; }

    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
}
