/*
 * Holds one recharge feedback entry: data.row has the entry as a RechargeFbBean and data.picurls a
 * list of picture URL strings that go with it.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.RechargeFbBean;
import java.util.List;

/**
 * 充值反馈详情 返回结果
 */
public class RechargeFeedbackDetailResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public RechargeFbBean row;
        public List<String> picurls;

        public RechargeFbBean getRow() {
            return row;
        }

        public List<String> getPicurls() {
            return picurls;
        }
    }
}
