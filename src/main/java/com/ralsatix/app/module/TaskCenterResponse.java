/*
 * Holds the task center payload: one counter block for each kind of task, plus the user's info.
 * With no serialized-name annotations, the fields are matched by name. Every task kind shares the
 * same four-integer CommentBean shape, so a caller reads each task the same way.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.UserInfo;

/**
 * 任务中心
 */

public class TaskCenterResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * saveqrcode has no getter or setter, so it is reached only through the public field, while
     * the other five task blocks and user also have accessors. Any block whose key is missing
     * stays null.
     */
    public static class DataBean {

        /**
         * Field names such as play10 must match the payload keys exactly, because there is no
         * annotation to translate them for a name-based mapper.
         */
        public CommentBean adviewclick;
        public CommentBean comment;
        public CommentBean favorite;
        public CommentBean play10;
        public CommentBean saveqrcode;
        public CommentBean share;
        public UserInfo user;

        public CommentBean getAdviewclick() {
            return adviewclick;
        }

        public CommentBean getComment() {
            return comment;
        }

        public CommentBean getFavorite() {
            return favorite;
        }

        public CommentBean getPlay10() {
            return play10;
        }

        public CommentBean getShare() {
            return share;
        }

        public UserInfo getUser() {
            return user;
        }

        public void setAdviewclick(CommentBean adviewclick) {
            this.adviewclick = adviewclick;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public void setFavorite(CommentBean favorite) {
            this.favorite = favorite;
        }

        public void setPlay10(CommentBean play10) {
            this.play10 = play10;
        }

        public void setShare(CommentBean share) {
            this.share = share;
        }

        public void setUser(UserInfo user) {
            this.user = user;
        }

        /**
         * Shared shape for every task entry despite its name. Each int stays 0 when its key is
         * absent, which matches the defaults listed below.
         */
        public static class CommentBean {
            /**
             * coinnum : 0
             * daynum : 0
             * donenum : 0
             * limit : 0
             */

            public int coinnum;
            public int daynum;
            public int donenum;
            public int limit;

            public int getCoinnum() {
                return coinnum;
            }

            public int getDaynum() {
                return daynum;
            }

            public int getDonenum() {
                return donenum;
            }

            public int getLimit() {
                return limit;
            }

            public void setCoinnum(int coinnum) {
                this.coinnum = coinnum;
            }

            public void setDaynum(int daynum) {
                this.daynum = daynum;
            }

            public void setDonenum(int donenum) {
                this.donenum = donenum;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }
        }

    }
}
