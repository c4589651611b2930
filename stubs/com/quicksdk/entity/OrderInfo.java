// Stand-in for the channel SDK (com.quicksdk), which no registry serves: an order to pay.
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID;
    private int count;
    private String goodsName;
    private double amount;
    private String goodsID;
    private String goodsDesc;
    private String callbackUrl;
    private String extrasParams;

    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public void setCount(int count) { this.count = count; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public void setAmount(double amount) { this.amount = amount; }
    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }

    @Override
    public String toString() {
        return "cpOrderID=" + cpOrderID + " count=" + count + " goodsName=" + goodsName + " amount=" + amount
                + " goodsID=" + goodsID + " goodsDesc=" + goodsDesc + " callbackUrl=" + callbackUrl
                + " extrasParams=" + extrasParams;
    }
}
