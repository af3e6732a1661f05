/*
 * Holds the recharge screen payload, made up of the payment channels and the package rows, and
 * splits the channels by whether their channel name equals shangfu.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.VipPayment;
import com.ralsatix.app.module.bean.VipPkg;

import java.util.List;

/**
 * 获取充值界面结果
 */

public class VipRechargeResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public List<VipPayment> payments;
        public List<VipPkg> pkgrows;

        /**
         * 非商夫充值通道 官方 或者代理
         */
        public VipPayment getPaymentKF() {

            // Returns the first channel in list order whose name is not shangfu. It returns null
            // when the list is null, empty or holds only shangfu entries, and ignores any later
            // matches.
            if (payments != null && payments.size() > 0) {
                for (VipPayment payment : payments) {
                    // Calling equals on the literal keeps a null channel name from throwing. A
                    // null name counts as not shangfu, so that channel can be returned here.
                    if (!"shangfu".equals(payment.getChanname())) {
                        return payment;
                    }
                }
            }

            return null;
        }

        /**
         * 商夫在线充值通道
         */
        public VipPayment getPaymentOnline() {

            if (payments != null && payments.size() > 0) {
                for (VipPayment payment : payments) {
                    // A null channel name never matches here.
                    if ("shangfu".equals(payment.getChanname())) {
                        return payment;
                    }
                }
            }

            return null;
        }

        public List<VipPayment> getPayments() {
            return payments;
        }

        public List<VipPkg> getPkgrows() {
            return pkgrows;
        }

        public void setPayments(List<VipPayment> payments) {
            this.payments = payments;
        }

        public void setPkgrows(List<VipPkg> pkgrows) {
            this.pkgrows = pkgrows;
        }
    }
}
