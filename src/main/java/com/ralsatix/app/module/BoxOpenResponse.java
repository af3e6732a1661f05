/*
 * Holds the answer to opening a blind box; data.taskdone, an int, is the only payload value.
 */
package com.ralsatix.app.module;

/**
 * 领取盲盒 返回结果
 */
public class BoxOpenResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int taskdone;

        public int getTaskdone() {
            return taskdone;
        }
    }
}
