/*
 * Holds the payout accounts answer: data.cardrows lists CardBean entries, read through
 * getCardrows, with no paging block.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.CardBean;
import java.util.List;

/**
 * 收款账号 返回结果
 */
public class WithdrawAccountResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<CardBean> cardrows;

        public List<CardBean> getCardrows() {
            return cardrows;
        }
    }
}
