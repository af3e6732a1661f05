/*
 * Maps a paged list of user account records from a JSON payload onto plain public fields. Each
 * field is bound to its payload key by a Gson serialized-name annotation. The top-level data
 * object holds two parts that are filled together: a page-info block that places the current page
 * within the full result set, and the user rows for that page. Nothing here computes or validates;
 * keys missing from the payload leave object fields null and int fields 0.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPromoteResponse extends BaseResponse {
    /**
     * Null when the payload has no data key, so callers must check it before reading page info or
     * rows.
     */
    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        @SerializedName("pageinfo")
        public PageinfoEntity pageinfo;
        @SerializedName("rows")
        public List<RowsEntity> rows;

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
            /**
             * Holds plain page numbers, while plist below holds link entries, each with page, pos,
             * text and url.
             */
            @SerializedName("pages")
            public List<Integer> pages;
            @SerializedName("pagesize")
            public int pagesize;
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

        public static class RowsEntity {
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("avatar_url")
            public String avatarUrl;
            @SerializedName("email")
            public String email;
            @SerializedName("gender")
            public String gender;
            @SerializedName("gid")
            public String gid;
            /**
             * The element type is left open, so Gson fills it with whatever JSON values arrive
             * (numbers, strings or maps) rather than a fixed type.
             */
            @SerializedName("gids")
            public List<?> gids;
            /**
             * Held as an int, unlike the string-typed ids beside it, so a non-integer value in the
             * payload makes deserialization fail.
             */
            @SerializedName("goldcoin")
            public int goldcoin;
            @SerializedName("mobi")
            public String mobi;
            @SerializedName("newmsg")
            public String newmsg;
            @SerializedName("regtime")
            public String regtime;
            @SerializedName("sysgid")
            public String sysgid;
            @SerializedName("uid")
            public String uid;
            @SerializedName("uniqkey")
            public String uniqkey;
            @SerializedName("username")
            public String username;
        }
    }
}
