// Stand-in for the billing and sign-in platform SDK (com.sdk.commplatform.entry): which order
// Commplatform.queryPayment asks about.
package com.sdk.commplatform.entry;

public class QueryPayment {
    private String tradeNo;
    private String thirdAppId;

    public String getTradeNo() { return tradeNo; }
    public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }

    public void setThirdAppId(String thirdAppId) { this.thirdAppId = thirdAppId; }
}
