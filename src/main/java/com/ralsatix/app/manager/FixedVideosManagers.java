/*
 * Keeps one shared static list of VodRowBean; setVideos replaces its contents in place, so a list
 * got earlier from getVideos shows the new entries.
 */
package com.ralsatix.app.manager;

import com.ralsatix.app.module.bean.VodRowBean;

import java.util.ArrayList;
import java.util.List;

public class FixedVideosManagers {
    public static List<VodRowBean> videos = new ArrayList<>();

    public static void setVideos(List<VodRowBean> videos) {
        // The same list object is kept, and earlier entries are dropped before the new ones are
        // copied in.
        FixedVideosManagers.videos.clear();
        FixedVideosManagers.videos.addAll(videos);
    }

    public static List<VodRowBean> getVideos() {
        return videos;
    }
}
