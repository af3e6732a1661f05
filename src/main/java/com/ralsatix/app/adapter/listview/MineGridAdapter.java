/*
 * Fills grid cells for MineGridItem entries through the shared ViewHolder, setting each cell's
 * title text and icon. An unread marker shows only on the cell at position 4, and only while
 * LoginManager reports a new message.
 */
package com.ralsatix.app.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ms.banner.R;
import com.ralsatix.app.manager.LoginManager;

import java.util.List;

public class MineGridAdapter extends CommonAdapter<MineGridItem> {

    public MineGridAdapter(Context context, List<MineGridItem> items, int layoutId) {
        super(context, items, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, MineGridItem data, int position) {
        holder.setText3(R.id.text, data.title);
        // An empty or null title also clears the icon by passing resource 0, so a blank cell shows
        // neither text nor image.
        if (TextUtils.isEmpty(data.title)){
            holder.setImageResource3(R.id.image, 0);
        }else{
            holder.setImageResource3(R.id.image, data.iconRes);
        }

        View v = holder.findView(com.xxys1.app.R.id.msg_unread);
        // Rows are recycled, so every branch sets the marker's visibility; otherwise a marker
        // shown on one cell could appear on another.
        if (position == 4) {
            v.setVisibility(LoginManager.getInstance().hasNewMessage() ? View.VISIBLE : View.INVISIBLE);
        } else if (position == 2) {
            v.setVisibility(View.INVISIBLE);
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

}
