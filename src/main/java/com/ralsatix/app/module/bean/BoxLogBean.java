/*
 * Holds one log entry as nine string fields with getters and setters. Values such as addcoin,
 * addtime and taskstatus stay strings, so any arithmetic, date handling or status comparison
 * happens in the caller.
 */
package com.ralsatix.app.module.bean;

/**
 * 领取金币记录Bean
 */

public class BoxLogBean {
    /**
     * Every field starts null. Unlike BoxTaskBean, where taskstatus is an int, taskstatus here is
     * a string, so code comparing the two must convert first.
     */
    public String addcoin, addtime, avatar_url, logid, nickname, prize, taskstatus, tasktype, username;

    public String getAddcoin() {
        return addcoin;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getLogid() {
        return logid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrize() {
        return prize;
    }

    public String getTaskstatus() {
        return taskstatus;
    }

    public String getTasktype() {
        return tasktype;
    }

    public String getUsername() {
        return username;
    }

    public void setAddcoin(String addcoin) {
        this.addcoin = addcoin;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setLogid(String logid) {
        this.logid = logid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setTaskstatus(String taskstatus) {
        this.taskstatus = taskstatus;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
