/*
 * Response for a video category listing. It carries the filter option lists (areas, years, orders
 * and so on), paging info and one page of video rows. The derived methods interleave ad rows into
 * vodrows: ads come from AdManager's high group after every 10 rows, or from its mid group after
 * every 6. The two-argument and three-argument variants continue the rhythm across pages through
 * an offset and a starting ad index. Each inserted ad is a VodRowBean built with type 2 and the
 * chosen ad group.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.module.bean.CategoryBean;
import com.ralsatix.app.module.bean.PageInfoBean;
import com.ralsatix.app.module.bean.VodRowBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryDataResponse extends BaseResponse {
  public DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {
    public List<CategoryBean> areas;
    public List<CategoryBean> attrtags;
    public List<CategoryBean> categories;
    public List<CategoryBean> definitions;
    public List<CategoryBean> durations;
    public List<CategoryBean> freetypes;
    public List<CategoryBean> langvoices;
    public List<CategoryBean> mosaics;
    public List<CategoryBean> orders;
    public PageInfoBean pageinfo;
    public List<VodRowBean> vodrows;
    public String xxx_api_auth;
    public List<CategoryBean> years;

    public List<CategoryBean> getAreas() {
      return areas;
    }

    public List<CategoryBean> getAttrtags() {
      return attrtags;
    }

    public List<CategoryBean> getCategories() {
      return categories;
    }

    public List<CategoryBean> getDefinitions() {
      return definitions;
    }

    public List<CategoryBean> getDurations() {
      return durations;
    }

    // Inserts an ad row after every 10th video row
    public List<VodRowBean> getFoundAdRows(boolean ad) {
      // With ads off, the method returns the vodrows list itself, not a copy. With ads on, vodrows
      // must be non-null.
      if (!ad) {
        return vodrows;
      }
      List<VodRowBean> rows = new ArrayList<>();
      int size = vodrows.size();
      int count = 0;
      for (int i = 0; i < size; i++) {
        rows.add(vodrows.get(i));
        // For 25 rows, ads follow indexes 9 and 19, that is the 10th and 20th rows, and the
        // AdManager picks are called with indexes 0 and 1.
        int t = (i + 1) % 10;
        if (t == 0) {
          GlobalDataResponse.DataBean.AdGroup adGroup = AdManager.getInstance()
              .pickRandomAdGroupHigh(count++);
          // A null group adds no row, but count has already advanced, so the next slot still uses
          // the next index.
          if (adGroup != null) {
            rows.add(new VodRowBean(2, adGroup));
          }
        }
      }
      return rows;
    }

    /**
     * Paged form: offset shifts where the 10-row boundary falls, and groupStartIdx shifts the ad
     * index. With ads off it returns vodrows itself.
     */
    public List<VodRowBean> getFoundAdRows(boolean ad, int offset, int groupStartIdx) {
      if (!ad) {
        return vodrows;
      }
      List<VodRowBean> rows = new ArrayList<>();
      int size = vodrows.size();
      for (int i = 0; i < size; i++) {
        rows.add(vodrows.get(i));
        // With offset 5, ads follow i = 4 (4 + 5 + 1 = 10) and i = 14.
        int t = (i + offset + 1) % 10;
        if (t == 0) {
          GlobalDataResponse.DataBean.AdGroup adGroup = AdManager.getInstance()
              .pickRandomAdGroupHigh((i + groupStartIdx) / 10);
          if (adGroup != null) {
            rows.add(new VodRowBean(2, adGroup));
          }
        }
      }
      return rows;
    }

    public List<CategoryBean> getFreetypes() {
      return freetypes;
    }

    public List<CategoryBean> getLangvoices() {
      return langvoices;
    }

    public List<CategoryBean> getMosaics() {
      return mosaics;
    }

    public List<CategoryBean> getOrders() {
      return orders;
    }

    public PageInfoBean getPageinfo() {
      return pageinfo;
    }

    // Inserts an ad row after every 6th video row
    public List<VodRowBean> getVideoAdRows() {
      // Ads are always inserted here, since there is no flag. vodrows must be non-null.
      List<VodRowBean> rows = new ArrayList<>();
      int size = vodrows.size();
      int count = 0;
      for (int i = 0; i < size; i++) {
        rows.add(vodrows.get(i));
        // For 13 rows, ads follow indexes 5 and 11, with mid-group indexes 0 and 1. When a pick
        // returns null, no row is added.
        int t = (i + 1) % 6;
        if (t == 0) {
          GlobalDataResponse.DataBean.AdGroup adGroup = AdManager.getInstance()
              .pickRandomAdGroupMid(count++);
          if (adGroup != null) {
            rows.add(new VodRowBean(2, adGroup));
          }
        }
      }
      return rows;
    }

    /**
     * Paged form of the 6-row rhythm. With offset 2, ads follow i = 3 (3 + 2 + 1 = 6) and i = 9.
     */
    public List<VodRowBean> getVideoAdRows(int offset, int startIdx) {
      List<VodRowBean> rows = new ArrayList<>();
      int size = vodrows.size();
      for (int i = 0; i < size; i++) {
        rows.add(vodrows.get(i));
        int t = (i + offset + 1) % 6;
        if (t == 0) {
          GlobalDataResponse.DataBean.AdGroup adGroup = AdManager.getInstance()
              .pickRandomAdGroupMid((i + startIdx) / 6);
          if (adGroup != null) {
            rows.add(new VodRowBean(2, adGroup));
          }
        }
      }
      return rows;
    }

    public List<VodRowBean> getVodrows() {
      return vodrows;
    }

    public String getXxx_api_auth() {
      return xxx_api_auth;
    }

    public List<CategoryBean> getYears() {
      return years;
    }

    public void setAreas(List<CategoryBean> areas) {
      this.areas = areas;
    }

    public void setAttrtags(List<CategoryBean> attrtags) {
      this.attrtags = attrtags;
    }

    public void setCategories(List<CategoryBean> categories) {
      this.categories = categories;
    }

    public void setDefinitions(List<CategoryBean> definitions) {
      this.definitions = definitions;
    }

    public void setDurations(List<CategoryBean> durations) {
      this.durations = durations;
    }

    public void setFreetypes(List<CategoryBean> freetypes) {
      this.freetypes = freetypes;
    }

    public void setLangvoices(List<CategoryBean> langvoices) {
      this.langvoices = langvoices;
    }

    public void setMosaics(List<CategoryBean> mosaics) {
      this.mosaics = mosaics;
    }

    public void setOrders(List<CategoryBean> orders) {
      this.orders = orders;
    }

    public void setPageinfo(PageInfoBean pageinfo) {
      this.pageinfo = pageinfo;
    }

    public void setVodrows(List<VodRowBean> vodrows) {
      this.vodrows = vodrows;
    }

    public void setXxx_api_auth(String xxx_api_auth) {
      this.xxx_api_auth = xxx_api_auth;
    }

    public void setYears(List<CategoryBean> years) {
      this.years = years;
    }
  }
}
