/*
 * Holds the answer for a QR code link; the link arrives as text in data.qrlink.
 */
package com.ralsatix.app.module;

/**
 * 二维码链接 返回结果
 */
public class QrLinkResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String qrlink;

        public String getQrlink() {
            return qrlink;
        }
    }
}
