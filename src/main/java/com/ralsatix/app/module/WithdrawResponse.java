/*
 * Holds the withdrawal screen payload: the account, the list of saved cards and four
 * numeric-looking settings, each with a getter and setter.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.AccountBean;
import com.ralsatix.app.module.bean.CardBean;

import java.util.List;

/**
 * 提现信息bean
 */

public class WithdrawResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * coin2rmb, exrate, goldcoin and max2rmb are all Strings, so any conversion between coins and
     * amounts must parse them first. A missing key leaves the field null.
     */
    public static class DataBean {

        public AccountBean account;
        /**
         * Null, not empty, when the payload has no cardrows key, so check it before iterating.
         */
        public List<CardBean> cardrows;
        public String coin2rmb;
        public String exrate;
        public String goldcoin;
        public String max2rmb;

        public AccountBean getAccount() {
            return account;
        }

        public List<CardBean> getCardrows() {
            return cardrows;
        }

        public String getCoin2rmb() {
            return coin2rmb;
        }

        public String getExrate() {
            return exrate;
        }

        public String getGoldcoin() {
            return goldcoin;
        }

        public String getMax2rmb() {
            return max2rmb;
        }

        public void setAccount(AccountBean account) {
            this.account = account;
        }

        public void setCardrows(List<CardBean> cardrows) {
            this.cardrows = cardrows;
        }

        public void setCoin2rmb(String coin2rmb) {
            this.coin2rmb = coin2rmb;
        }

        public void setExrate(String exrate) {
            this.exrate = exrate;
        }

        public void setGoldcoin(String goldcoin) {
            this.goldcoin = goldcoin;
        }

        public void setMax2rmb(String max2rmb) {
            this.max2rmb = max2rmb;
        }


    }
}
