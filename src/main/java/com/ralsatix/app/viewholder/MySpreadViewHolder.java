/*
 * Binds one promotion row to a list item, showing the user name, the uid, and the registration
 * time cut down to the date.
 */
package com.ralsatix.app.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ralsatix.app.module.MyPromoteResponse;
import com.ralsatix.app.utils.TimeUtils;
import com.xxys1.app.R;

public class MySpreadViewHolder extends BaseViewHolder<MyPromoteResponse.DataEntity.RowsEntity> {

    public TextView nameView;
    public TextView idView;
    public TextView timeView;

    public MySpreadViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_myspread_item);
        nameView = $(R.id.reg_name);
        idView = $(R.id.reg_id);
        timeView = $(R.id.reg_time);

    }

    @Override
    public void setData(MyPromoteResponse.DataEntity.RowsEntity data) {
        nameView.setText(data.username);
        idView.setText(data.uid);
        // regtime is parsed as yyyy-MM-dd HH:mm:ss and reformatted as yyyy-MM-dd. If parsing
        // fails, parse returns -1, which formats as the instant just before the epoch instead of
        // an empty cell.
        timeView.setText(TimeUtils.format(TimeUtils.parseDefault(data.regtime), TimeUtils.date));
    }

}
