/*
 * Holds the order records answer: data.rows lists OrderBean items, with no paging block, unlike
 * the other list answers.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.OrderBean;
import java.util.List;

/**
 * 订单记录 返回结果
 */
public class OrderListingResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<OrderBean> rows;

        public List<OrderBean> getRows() {
            return rows;
        }
    }
}
