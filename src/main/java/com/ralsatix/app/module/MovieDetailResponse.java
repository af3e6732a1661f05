/*
 * Models a video detail reply, mapped by Gson through @SerializedName keys. Its data holds an auth
 * string, the main VodRowBean, two VodRowBean lists, a category list and a favorite flag. The
 * nested VodrowEntity and LikerowsEntity spell out detailed video records with tags, and
 * VodrowEntity adds a playlist. PlayListEntity and CategoriesEntity are small string records.
 * Every field is public with no accessors, and absent keys leave it null.
 */
package com.ralsatix.app.module;

import com.google.gson.annotations.SerializedName;
import com.ralsatix.app.module.bean.VodRowBean;

import java.util.List;

public class MovieDetailResponse extends BaseResponse {

    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        /**
         * The Java name differs from the key, so under Gson's default naming this annotation is
         * what links them.
         */
        @SerializedName("xxx_api_auth")
        public String xxxApiAuth;
        /**
         * Typed as VodRowBean, so the main record is parsed into that shared bean and not into
         * VodrowEntity below.
         */
        @SerializedName("vodrow")
        public VodRowBean vodrow;
        /**
         * Both lists share VodRowBean with vodrow, so all three hold the same element type.
         */
        @SerializedName("likerows")
        public List<VodRowBean> likerows;
        @SerializedName("similarrows")
        public List<VodRowBean> similarrows;
        @SerializedName("categories")
        public List<CategoriesEntity> categories;
        /**
         * A text flag, not a boolean, so callers compare its string value and must cope with null.
         */
        @SerializedName("isfavorite")
        public String isfavorite;

        /**
         * Full video record layout. Counts such as upnum, downnum, scorenum, playcount_total and
         * downcount_total are strings, so arithmetic or sorting on them needs parsing. Its tags
         * use the nested TagsEntity, and its playlist uses the sibling PlayListEntity.
         */
        public static class VodrowEntity {
            @SerializedName("portrait")
            public String portrait;
            @SerializedName("intro")
            public String intro;
            @SerializedName("mosaic")
            public String mosaic;
            @SerializedName("yearname")
            public String yearname;
            @SerializedName("definition")
            public String definition;
            @SerializedName("upnum")
            public String upnum;
            @SerializedName("areaid")
            public String areaid;
            /**
             * The snake-case keys play_url, down_url, limit_free and view_price reach their
             * camel-case Java names only through these annotations.
             */
            @SerializedName("play_url")
            public String playUrl;
            @SerializedName("downnum")
            public String downnum;
            @SerializedName("vodid")
            public String vodid;
            @SerializedName("limit_free")
            public String limitFree;
            @SerializedName("cateid")
            public String cateid;
            @SerializedName("down_url")
            public String downUrl;
            @SerializedName("scorenum")
            public String scorenum;
            @SerializedName("areaname")
            public String areaname;
            @SerializedName("coverpic")
            public String coverpic;
            @SerializedName("commentcount")
            public String commentcount;
            @SerializedName("view_price")
            public String viewPrice;
            @SerializedName("vodkey")
            public String vodkey;
            @SerializedName("downcount_total")
            public String downcountTotal;
            @SerializedName("duration")
            public String duration;
            @SerializedName("playcount_total")
            public String playcountTotal;
            @SerializedName("catename")
            public String catename;
            @SerializedName("title")
            public String title;
            @SerializedName("createtime")
            public String createtime;
            @SerializedName("yearid")
            public String yearid;
            /**
             * Tag entries holding id, type, item count and name, all as strings.
             */
            @SerializedName("tags")
            public List<TagsEntity> tags;
            @SerializedName("playlist")
            public List<PlayListEntity> playlist;

            public static class TagsEntity {
                @SerializedName("tagid")
                public String tagid;
                @SerializedName("tagtype")
                public String tagtype;
                @SerializedName("itemcount")
                public String itemcount;
                @SerializedName("tagname")
                public String tagname;
            }
        }

        /**
         * Its Java field names already equal the snake-case keys, so these annotations restate
         * names that would match anyway.
         */
        public static class PlayListEntity {
            @SerializedName("playindex")
            public String playindex;
            @SerializedName("play_name")
            public String play_name;
            @SerializedName("view_price")
            public String view_price;
        }

        /**
         * Category id, name and item count, all as strings.
         */
        public static class CategoriesEntity {
            @SerializedName("cateid")
            public String cateid;
            @SerializedName("itemcount")
            public String itemcount;
            @SerializedName("catename")
            public String catename;
        }

        /**
         * Same fields as VodrowEntity without portrait and playlist, with its own TagsEntityX for
         * tags. The two tag classes have identical fields but are separate types, so values do not
         * pass between them without copying.
         */
        public static class LikerowsEntity {
            @SerializedName("intro")
            public String intro;
            @SerializedName("mosaic")
            public String mosaic;
            @SerializedName("yearname")
            public String yearname;
            @SerializedName("definition")
            public String definition;
            @SerializedName("upnum")
            public String upnum;
            @SerializedName("areaid")
            public String areaid;
            @SerializedName("play_url")
            public String playUrl;
            @SerializedName("downnum")
            public String downnum;
            @SerializedName("vodid")
            public String vodid;
            @SerializedName("limit_free")
            public String limitFree;
            @SerializedName("cateid")
            public String cateid;
            @SerializedName("down_url")
            public String downUrl;
            @SerializedName("scorenum")
            public String scorenum;
            @SerializedName("areaname")
            public String areaname;
            @SerializedName("coverpic")
            public String coverpic;
            @SerializedName("commentcount")
            public String commentcount;
            @SerializedName("view_price")
            public String viewPrice;
            @SerializedName("vodkey")
            public String vodkey;
            @SerializedName("downcount_total")
            public String downcountTotal;
            @SerializedName("duration")
            public String duration;
            @SerializedName("playcount_total")
            public String playcountTotal;
            @SerializedName("catename")
            public String catename;
            @SerializedName("title")
            public String title;
            @SerializedName("createtime")
            public String createtime;
            @SerializedName("yearid")
            public String yearid;
            @SerializedName("tags")
            public List<TagsEntityX> tags;

            public static class TagsEntityX {
                @SerializedName("tagid")
                public String tagid;
                @SerializedName("tagtype")
                public String tagtype;
                @SerializedName("itemcount")
                public String itemcount;
                @SerializedName("tagname")
                public String tagname;
            }
        }
    }
}
