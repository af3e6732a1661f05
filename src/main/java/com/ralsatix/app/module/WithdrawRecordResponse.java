/*
 * Maps a paged list of withdrawal records from JSON through Gson serialized-name annotations, plus
 * a withdrawTotal figure for the whole set. The data object pairs a page-info block, which gives
 * the current page's position and navigation links, with the rows for that page. Missing keys
 * leave objects null and ints 0.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawRecordResponse extends BaseResponse {
    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        @SerializedName("pageinfo")
        public PageinfoEntity pageinfo;
        @SerializedName("rows")
        public List<RowsEntity> rows;
        /**
         * Kept as a String, so it must be parsed before any sum or comparison; it is null when
         * absent.
         */
        @SerializedName("withdrawTotal")
        public String withdrawTotal;

        /**
         * Uses the same keys as the page block in MyPromoteResponse, but it is a separate nested
         * type, so an instance of one cannot be passed where the other is expected.
         */
        public static class PageinfoEntity {
            @SerializedName("curr_url")
            public String currUrl;
            @SerializedName("end")
            public int end;
            @SerializedName("first_url")
            public String firstUrl;
            @SerializedName("last_url")
            public String lastUrl;
            @SerializedName("next")
            public int next;
            @SerializedName("next_url")
            public String nextUrl;
            @SerializedName("page")
            public int page;
            @SerializedName("page_url")
            public String pageUrl;
            @SerializedName("pages")
            public List<Integer> pages;
            @SerializedName("pagesize")
            public int pagesize;
            /**
             * Each link entry carries page as an int and pos, text and url as strings.
             */
            @SerializedName("plist")
            public List<PlistEntity> plist;
            @SerializedName("prev")
            public int prev;
            @SerializedName("prev_url")
            public String prevUrl;
            @SerializedName("start")
            public int start;
            @SerializedName("total")
            public int total;
            @SerializedName("totalpage")
            public int totalpage;

            public static class PlistEntity {
                @SerializedName("page")
                public int page;
                @SerializedName("pos")
                public String pos;
                @SerializedName("text")
                public String text;
                @SerializedName("url")
                public String url;
            }
        }

        /**
         * Every field is a String, including withdraw_amount and remit_amount, so amounts need
         * parsing. wdstatus is kept as a raw value and is not mapped to any enum here.
         */
        public static class RowsEntity {
            @SerializedName("bankname")
            public String bankname;
            @SerializedName("cardnum")
            public String cardnum;
            @SerializedName("createtime")
            public String createtime;
            @SerializedName("errmsg")
            public String errmsg;
            @SerializedName("lastupdate")
            public String lastupdate;
            @SerializedName("name")
            public String name;
            @SerializedName("remit_amount")
            public String remit_amount;
            @SerializedName("uid")
            public String uid;
            @SerializedName("wdid")
            public String wdid;
            @SerializedName("wdstatus")
            public String wdstatus;
            @SerializedName("withdraw_amount")
            public String withdraw_amount;
        }
    }
}
