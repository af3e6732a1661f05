/*
 * Shows a list of actor name strings in the item_video_actor layout. Each row's R.id.tv_actor view
 * gets a VideoActorSearchListener built from this adapter and that row's string. The adapter also
 * keeps an Activity and an actor name; the name can be read through the static getActorName.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xxys1.app.R;

import unnamed.VideoActorSearchListener;

public class VideoActorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Activity activity;
    public String actorName;

    public static String getActorName(VideoActorAdapter adapter) {
        return adapter.actorName;
    }

    public VideoActorAdapter(Activity activity, String actorName) {
        super(R.layout.item_video_actor);
        this.activity = activity;
        this.actorName = actorName;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // A listener is created and attached on every convert, replacing any listener left from an
        // earlier item bound to the same view.
        holder.a(R.id.tv_actor, item);
        holder.b(R.id.tv_actor)
                .setOnClickListener(new VideoActorSearchListener(this, item));
    }
}
