/*
 * Holds one page of messages: data.rows lists MessageBean items and data.pageinfo describes the
 * page, the same rows-plus-pageinfo shape the other list answers use.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.MessageBean;
import com.ralsatix.app.module.bean.PageInfoBean;
import java.util.List;

/**
 * 消息列表 返回结果
 */
public class MessageResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<MessageBean> rows;
        public PageInfoBean pageinfo;

        public List<MessageBean> getRows() {
            return rows;
        }

        public PageInfoBean getPageinfo() {
            return pageinfo;
        }
    }
}
