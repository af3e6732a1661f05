/*
 * Models a paged comment list reply, mapped by Gson through @SerializedName keys. Its data holds
 * rows of CommentDetailBean and a pageinfo block with page numbers, counts and page urls. The
 * nested RowsEntity describes a comment record with ids, position and vote fields. There are no
 * accessors, so callers read public fields. Absent keys leave objects null, ints 0 and booleans
 * false.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieCommentResponse extends BaseResponse {

    /**
     * The annotation keys fix the JSON names, so Java fields such as nextUrl can be renamed while
     * the keys stay the same.
     */
    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        @SerializedName("rows")
        public List<CommentDetailBean> rows;
        @SerializedName("pageinfo")
        public PageinfoEntity pageinfo;

        /**
         * Values are stored exactly as sent. Nothing here checks that page lies between 1 and
         * totalpage, or that start and end agree with pagesize.
         */
        public static class PageinfoEntity {
            @SerializedName("totalpage")
            public int totalpage;
            @SerializedName("next_url")
            public String nextUrl;
            @SerializedName("pagesize")
            public int pagesize;
            @SerializedName("prev")
            public int prev;
            @SerializedName("page")
            public int page;
            @SerializedName("end")
            public int end;
            @SerializedName("next")
            public int next;
            @SerializedName("last_url")
            public String lastUrl;
            @SerializedName("prev_url")
            public String prevUrl;
            @SerializedName("first_url")
            public String firstUrl;
            @SerializedName("page_url")
            public String pageUrl;
            @SerializedName("curr_url")
            public String currUrl;
            @SerializedName("total")
            public int total;
            @SerializedName("start")
            public int start;
            /**
             * Per-page link entries, each holding a page number with its url, text and pos.
             */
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
         * Flat comment record. lft, rgt, depth, rootid and parentid are strings, so any numeric
         * comparison of them needs parsing first.
         */
        public static class RowsEntity {
            @SerializedName("ip")
            public String ip;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("addtime")
            public String addtime;
            @SerializedName("gender")
            public String gender;
            @SerializedName("id")
            public String id;
            @SerializedName("lft")
            public String lft;
            @SerializedName("avatar_url")
            public String avatarUrl;
            @SerializedName("content")
            public String content;
            /**
             * A real boolean, unlike upnum and downnum, which stay text.
             */
            @SerializedName("isUp")
            public boolean isUp;
            /**
             * The key has leading and trailing double underscores, so this annotation is what
             * matches it to closenum.
             */
            @SerializedName("__closenum__")
            public int closenum;
            @SerializedName("depth")
            public String depth;
            @SerializedName("parentid")
            public String parentid;
            @SerializedName("upnum")
            public String upnum;
            @SerializedName("uid")
            public String uid;
            @SerializedName("rgt")
            public String rgt;
            @SerializedName("sid")
            public String sid;
            @SerializedName("vodid")
            public String vodid;
            @SerializedName("username")
            public String username;
            @SerializedName("rootid")
            public String rootid;
            @SerializedName("downnum")
            public String downnum;
            /**
             * The element type is a wildcard, so Gson fills the list with untyped values such as
             * maps and strings rather than RowsEntity objects.
             */
            @SerializedName("subrows")
            public List<?> subrows;
        }
    }
}
