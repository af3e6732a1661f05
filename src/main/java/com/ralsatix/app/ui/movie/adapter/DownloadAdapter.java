/*
 * Supplies download task rows to an EasyRecyclerView list, creating one DownloadViewHolder per
 * TasksManagerModel.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.ui.movie.viewholder.DownloadViewHolder;
import com.ralsatix.baselib.db.TasksManagerModel;

public class DownloadAdapter extends RecyclerArrayAdapter<TasksManagerModel> {

    public DownloadViewHolder.DownloadItemClickListener itemClickListener;

    public String savePath;
    public String fileName;


    protected DownloadAdapter() {
        super(null);
    }

    @Override
    public BaseViewHolder a(ViewGroup parent, int viewType) {
        // The fields are read when each holder is created, so set savePath, fileName and
        // itemClickListener before rows are built; later changes reach only new holders.
        return new DownloadViewHolder(parent, savePath, fileName, itemClickListener);
    }
}
