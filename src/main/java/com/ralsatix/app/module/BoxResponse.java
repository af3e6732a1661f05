/*
 * Response for the box and task screen. The server sends a mixed list of task rows and a list of
 * log rows. DataBean splits the task rows: ids of one or two characters are regular tasks, and two
 * fixed ids pick out single special rows. Log rows are turned into ready-to-show sentences.
 * getLocalTasks needs no response data and builds a default task list.
 */
package com.ralsatix.app.module;

import android.util.Log;

import com.ralsatix.app.module.bean.BoxLogBean;
import com.ralsatix.app.module.bean.BoxTaskBean;

import java.util.ArrayList;
import java.util.List;

public class BoxResponse extends BaseResponse {
  public DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {
    public List<BoxTaskBean> taskrows;
    public List<BoxLogBean> logrows;

    /**
     * Builds a new list of six tasks, each with status 0. Their names are Chinese labels for
     * referral goals of 1, 3, 5, 15, 30 and 50 people. A new list is created on every call, so
     * callers may change it freely.
     */
    public static List<BoxTaskBean> getLocalTasks() {
      List<BoxTaskBean> boxTaskBeans = new ArrayList<>();

      BoxTaskBean taskBean1 = new BoxTaskBean();
      taskBean1.setTaskname("推广1人");
      taskBean1.setTaskstatus(0);
      boxTaskBeans.add(taskBean1);

      BoxTaskBean taskBean2 = new BoxTaskBean();
      taskBean2.setTaskname("推广3人");
      taskBean2.setTaskstatus(0);
      boxTaskBeans.add(taskBean2);

      BoxTaskBean taskBean3 = new BoxTaskBean();
      taskBean3.setTaskname("推广5人");
      taskBean3.setTaskstatus(0);
      boxTaskBeans.add(taskBean3);

      BoxTaskBean taskBean5 = new BoxTaskBean();
      taskBean5.setTaskname("推广15人");
      taskBean5.setTaskstatus(0);
      boxTaskBeans.add(taskBean5);

      BoxTaskBean taskBean6 = new BoxTaskBean();
      taskBean6.setTaskname("推广30人");
      taskBean6.setTaskstatus(0);
      boxTaskBeans.add(taskBean6);

      BoxTaskBean taskBean8 = new BoxTaskBean();
      taskBean8.setTaskname("推广50人");
      taskBean8.setTaskstatus(0);
      boxTaskBeans.add(taskBean8);

      return boxTaskBeans;
    }

    /**
     * Linear scan that returns the first row whose id equals "1022". It returns null when nothing
     * matches or when taskrows is null or empty. Every row scanned must have a non-null id,
     * because equals is called on it.
     */
    public BoxTaskBean getDayBoxTask() {
      if (taskrows != null && taskrows.size() > 0) {
        int tasks = taskrows.size();
        for (int i = 0; i < tasks; i++) {
          BoxTaskBean taskBean = taskrows.get(i);
          if (taskBean.getTaskid().equals("1022")) {
            return taskBean;
          }
        }
      }
      return null;
    }

    /**
     * Each log row becomes one Chinese sentence meaning "congratulations, <username> opened
     * <tasktype> and got <addcoin> coins". For example, user A, type X and 20 coins give 恭喜A开启 X
     * 获得 20 金币. With no rows the list is empty, never null.
     */
    public List<String> getLogs() {
      List<String> logs = new ArrayList<>();
      if (logrows != null && logrows.size() > 0) {
        int size = logrows.size();
        for (int i = 0; i < size; i++) {
          BoxLogBean logBean = logrows.get(i);
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("恭喜");
          stringBuilder.append(logBean.getUsername());
          stringBuilder.append("开启 ");
          stringBuilder.append(logBean.getTasktype());
          stringBuilder.append(" 获得 ");
          stringBuilder.append(logBean.getAddcoin());
          stringBuilder.append(" 金币");
          logs.add(stringBuilder.toString());
        }
      }
      return logs;
    }

    /**
     * Keeps server order. For example, ids "7" and "12" are kept while "1022" is dropped. Every
     * row must have a non-null id.
     */
    public List<BoxTaskBean> getTasks() {
      List<BoxTaskBean> tasks = new ArrayList<>();
      if (taskrows != null && taskrows.size() > 0) {
        int size = taskrows.size();
        for (int i = 0; i < size; i++) {
          BoxTaskBean taskBean = taskrows.get(i);
          // Only short task ids are regular tasks; longer ids are the day/week boxes
          if (taskBean.getTaskid().length() <= 2) {
            tasks.add(taskBean);
          }
        }
        // Logs the unfiltered row count, not the number of tasks returned.
        Log.d("BOX", "tasks " + size);
      }
      return tasks;
    }

    /**
     * Same scan as getDayBoxTask, but matching id "1622"; null when absent.
     */
    public BoxTaskBean getWeekBoxTask() {
      if (taskrows != null && taskrows.size() > 0) {
        int tasks = taskrows.size();
        for (int i = 0; i < tasks; i++) {
          BoxTaskBean taskBean = taskrows.get(i);
          if (taskBean.getTaskid().equals("1622")) {
            return taskBean;
          }
        }
      }
      return null;
    }
  }
}
