/*
 * Represents one membership payment order. Besides plain accessors, it builds display strings from
 * its raw fields: a paid-time line, a payment-method label, a status label and a title. These
 * label getters recompute from the current field values on every call.
 */
package com.ralsatix.app.module.bean;

public class OrderBean {

    public String out_trxid;
    public String paytype;
    public String payway;
    public String itemname;
    public String uid;
    public String payid;
    public String pay_amount;
    public String trx_amount;
    public String createtime;
    public String paidtime;
    public int ispaid;
    public String paycode;

    public String getCreatetime() {
        return createtime;
    }

    public int getIspaid() {
        return ispaid;
    }

    public String getItemname() {
        return itemname;
    }

    public String getOut_trxid() {
        return out_trxid;
    }

    public String getPaidtime() {
        // Prefixes the stored time with the label 支付时间： (payment time). Java string concatenation
        // turns a null paidtime into the text "null" after the prefix.
        return "支付时间：" + paidtime;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    /**
     * Checks "alipay" before "union", so a code containing both gets the first label. A code
     * matching neither is returned unchanged. paycode must be non-null because indexOf is called
     * on it.
     */
    public String getPaycode() {
        if (paycode.indexOf("alipay") >= 0) {
            return "支付方式：支付宝";
        } else if (paycode.indexOf("union") >= 0) {
            return "支付方式：云闪付";
        }
        return paycode;
    }

    public String getPayid() {
        return payid;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getPayway() {
        return payway;
    }

    /**
     * ispaid indexes the array directly: 0 gives awaiting payment, 1 gives payment succeeded and 2
     * gives closed. Any other value throws ArrayIndexOutOfBoundsException.
     */
    public String getStatus() {
        String[] strings = new String[]{"待支付", "支付成功", "已关闭"};
        return strings[ispaid];
    }

    /**
     * Wraps itemname between 开通 and 会员; for example, an itemname of X gives 开通X会员.
     */
    public String getTitle() {
        return "开通" + itemname + "会员";
    }

    public String getTrx_amount() {
        return trx_amount;
    }

    public String getUid() {
        return uid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setIspaid(int ispaid) {
        this.ispaid = ispaid;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public void setOut_trxid(String out_trxid) {
        this.out_trxid = out_trxid;
    }

    public void setPaidtime(String paidtime) {
        this.paidtime = paidtime;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public void setTrx_amount(String trx_amount) {
        this.trx_amount = trx_amount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
