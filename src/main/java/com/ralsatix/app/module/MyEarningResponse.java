/*
 * Models a paged earnings log reply whose data holds an addinfo block of three totals, a pageinfo
 * block and logrows of RowsEntity. The outer blocks and pageinfo use @SerializedName keys. AddInfo
 * and RowsEntity have unannotated fields with getters and setters, so under Gson's default naming
 * they match by field name, as invited_uid does. All amounts, balances and ids are strings, unset
 * fields stay null and int page values stay 0.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyEarningResponse extends BaseResponse {

    /**
     * Null when the key is absent, which also leaves addinfo, pageinfo and logrows out of reach.
     */
    @SerializedName("data")
    public DataEntity data;
    public static class DataEntity {
        @SerializedName("addinfo")
        public AddInfo addinfo;
        @SerializedName("pageinfo")
        public PageinfoEntity pageinfo;
        /**
         * The element type is this class's own nested RowsEntity, a different type from the
         * comment RowsEntity in MovieCommentResponse.
         */
        @SerializedName("logrows")
        public List<RowsEntity> logrows;

        /**
         * Same shape as the comment page block, plus a pages list. Values are copied as sent, with
         * no check that page, next and prev fall between 1 and totalpage.
         */
        public static class PageinfoEntity {
            @SerializedName("totalpage")
            public int totalpage;
            /**
             * Elements are boxed Integer, so a JSON null entry stays null, and unboxing it into an
             * int throws NullPointerException.
             */
            @SerializedName("pages")
            public List<Integer> pages;
            @SerializedName("next")
            public int next;
            @SerializedName("pagesize")
            public int pagesize;
            @SerializedName("prev")
            public int prev;
            @SerializedName("page")
            public int page;
            @SerializedName("first_url")
            public String firstUrl;
            @SerializedName("end")
            public int end;
            @SerializedName("next_url")
            public String nextUrl;
            @SerializedName("start")
            public int start;
            @SerializedName("prev_url")
            public String prevUrl;
            @SerializedName("total")
            public int total;
            @SerializedName("last_url")
            public String lastUrl;
            @SerializedName("curr_url")
            public String currUrl;
            @SerializedName("page_url")
            public String pageUrl;
            @SerializedName("plist")
            public List<PlistEntity> plist;

            public static class PlistEntity {
                @SerializedName("text")
                public String text;
                @SerializedName("pos")
                public String pos;
                @SerializedName("page")
                public int page;
                @SerializedName("url")
                public String url;
            }
        }

        /**
         * The three totals are strings, so summing or comparing them needs parsing and a rule for
         * null or non-numeric text.
         */
        public static class AddInfo {
            public String activeTotal;
            public String bonusTotal;
            public String inviteTotal;

            public String getActiveTotal() {
                return activeTotal;
            }

            public void setActiveTotal(String activeTotal) {
                this.activeTotal = activeTotal;
            }

            public String getBonusTotal() {
                return bonusTotal;
            }

            public void setBonusTotal(String bonusTotal) {
                this.bonusTotal = bonusTotal;
            }

            public String getInviteTotal() {
                return inviteTotal;
            }

            public void setInviteTotal(String inviteTotal) {
                this.inviteTotal = inviteTotal;
            }
        }

        /**
         * One log entry. coinnum and balance are text, so arithmetic on them needs parsing.
         * cointype is text too, so branching on it compares strings. invited_uid and
         * invited_username stay null on entries whose JSON lacks them.
         */
        public static class RowsEntity {
            public String addtime;
            public String balance;
            public String coinnum;
            public String cointype;
            /**
             * With no annotation, the key must equal this field name under Gson's default naming,
             * so renaming the field stops it from matching.
             */
            public String invited_uid;
            public String invited_username;
            public String logid;
            public String remark;
            public String uid;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getCoinnum() {
                return coinnum;
            }

            public void setCoinnum(String coinnum) {
                this.coinnum = coinnum;
            }

            public String getCointype() {
                return cointype;
            }

            public void setCointype(String cointype) {
                this.cointype = cointype;
            }

            /**
             * The getter keeps the field's underscore, so JavaBeans introspection names the
             * property invited_uid.
             */
            public String getInvited_uid() {
                return invited_uid;
            }

            public void setInvited_uid(String invited_uid) {
                this.invited_uid = invited_uid;
            }

            public String getInvited_username() {
                return invited_username;
            }

            public void setInvited_username(String invited_username) {
                this.invited_username = invited_username;
            }

            public String getLogid() {
                return logid;
            }

            public void setLogid(String logid) {
                this.logid = logid;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
