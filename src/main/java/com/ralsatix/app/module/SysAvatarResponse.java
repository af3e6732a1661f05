/*
 * Holds the system avatar strings, split into man and woman lists, and picks one at random, either
 * for a random side or for a given gender code. Both pickers return an empty string rather than
 * null whenever data, its sysavatar block or the chosen list is missing or empty.
 */
package com.ralsatix.app.module;

import java.util.List;
import java.util.Random;

/**
 * 系统头像
 */

public class SysAvatarResponse extends BaseResponse {

    /**
     * Flips a coin with nextInt(2): 0 draws from man and 1 draws from woman. There is no fallback,
     * so if the drawn side is null or empty the result is "" even when the other list has entries.
     */
    public String getAvatar() {
        String avatar = "";
        if (data == null || data.getSysavatar() == null)
            return avatar;

        List<String> man = data.getSysavatar().getMan();
        List<String> woman = data.getSysavatar().getWoman();
        Random r = new Random();
        int genderRandom = r.nextInt(2);
        if (genderRandom == 0) {
            if (man != null && man.size() > 0)
                avatar = man.get(new Random().nextInt(man.size()));
        } else {
            if (woman != null && woman.size() > 0)
                avatar = woman.get(new Random().nextInt(woman.size()));
        }

        return avatar;
    }

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only gender 1 selects man; every other value, including 0 and 2, selects woman. Example:
     * gender 1 with a three-entry man list returns man.get(k) for a random k from 0 to 2.
     */
    public String getAvatar(int gender) {
        String avatar = "";
        if (data == null || data.getSysavatar() == null)
            return avatar;

        List<String> man = data.getSysavatar().getMan();
        List<String> woman = data.getSysavatar().getWoman();
        if (gender == 1) {
            if (man != null && man.size() > 0)
                avatar = man.get(new Random().nextInt(man.size()));
        } else {
            if (woman != null && woman.size() > 0)
                avatar = woman.get(new Random().nextInt(woman.size()));
        }

        return avatar;
    }

    public static class DataBean {

        public SysavatarBean sysavatar;
        public String xxx_api_auth;

        public SysavatarBean getSysavatar() {
            return sysavatar;
        }

        public String getXxx_api_auth() {
            return xxx_api_auth;
        }

        public void setSysavatar(SysavatarBean sysavatar) {
            this.sysavatar = sysavatar;
        }

        public void setXxx_api_auth(String xxx_api_auth) {
            this.xxx_api_auth = xxx_api_auth;
        }

        public static class SysavatarBean {
            public List<String> man;
            public List<String> woman;

            public List<String> getMan() {
                return man;
            }

            public List<String> getWoman() {
                return woman;
            }

            public void setMan(List<String> man) {
                this.man = man;
            }

            public void setWoman(List<String> woman) {
                this.woman = woman;
            }
        }
    }
}
