/*
 * Holds a user's status snapshot: a coin balance, two daily remainder counters, the amount needed
 * for the next upgrade, and nested records for the current and next group. The data sits in public
 * fields with pass-through accessors, so direct field access and the getters and setters read and
 * write the same state. The nested group types are static, so they can be created without an Uinfo
 * instance. next_group and curr_group stay null until set.
 */
package com.ralsatix.app.module.bean;

 public class Uinfo {

    public int down_daily_remainders;
    /**
     * Unlike the int counters beside it, goldcoin is a String here, while UserInfo stores goldcoin
     * as an int. Moving a value between the two classes needs a parse or a conversion.
     */
    public String goldcoin;
    public NextGroupBean next_group;
    public int play_daily_remainders;
    public CurrGroupBean curr_group;
    public int next_upgrade_need;

    public int getDown_daily_remainders() {
        return down_daily_remainders;
    }

    public void setDown_daily_remainders(int down_daily_remainders) {
        this.down_daily_remainders = down_daily_remainders;
    }

    public String getGoldcoin() {
        return goldcoin;
    }

    public void setGoldcoin(String goldcoin) {
        this.goldcoin = goldcoin;
    }

    public NextGroupBean getNext_group() {
        return next_group;
    }

    public void setNext_group(NextGroupBean next_group) {
        this.next_group = next_group;
    }

    public int getPlay_daily_remainders() {
        return play_daily_remainders;
    }

    public void setPlay_daily_remainders(int play_daily_remainders) {
        this.play_daily_remainders = play_daily_remainders;
    }

    public CurrGroupBean getCurr_group() {
        return curr_group;
    }

    public void setCurr_group(CurrGroupBean curr_group) {
        this.curr_group = curr_group;
    }

    public int getNext_upgrade_need() {
        return next_upgrade_need;
    }

    public void setNext_upgrade_need(int next_upgrade_need) {
        this.next_upgrade_need = next_upgrade_need;
    }

    /**
     * Has the same three string fields as CurrGroupBean, but the two are separate types. A value
     * of one cannot be assigned to the other without copying each field.
     */
    public static class NextGroupBean {

        public String gid;
        public String gname;
        /**
         * minup is text. Comparing it with the int next_upgrade_need requires parsing it first,
         * and a null or non-numeric value would make that parse fail.
         */
        public String minup;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getMinup() {
            return minup;
        }

        public void setMinup(String minup) {
            this.minup = minup;
        }
    }

    public static class CurrGroupBean {

        public String gid;
        public String gname;
        public String minup;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getMinup() {
            return minup;
        }

        public void setMinup(String minup) {
            this.minup = minup;
        }
    }
}
