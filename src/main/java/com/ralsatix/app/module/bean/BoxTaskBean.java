/*
 * Describes one task with string identifiers and an int status; isDayTask and isWeekTask classify
 * the task only by an exact string match on taskid.
 */
package com.ralsatix.app.module.bean;

/**
 * 金币任务Bean
 */

public class BoxTaskBean {
    public String showtype, taskid, taskname, tasktype;
    /**
     * taskstatus and boxGold are ints and default to 0. boxGold has no accessor, so it is read and
     * written through the public field.
     */
    public int taskstatus;
    public int boxGold;

    public String getShowtype() {
        return showtype;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getTaskname() {
        return taskname;
    }

    public int getTaskstatus() {
        return taskstatus;
    }

    public String getTasktype() {
        return tasktype;
    }

    /**
     * equals is called on the literal, so a null taskid yields false instead of throwing.
     */
    public boolean isDayTask() {
        return "1022".equals(taskid);
    }

    public boolean isWeekTask() {
        return "1622".equals(taskid);
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public void setTaskstatus(int taskstatus) {
        this.taskstatus = taskstatus;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }
}
