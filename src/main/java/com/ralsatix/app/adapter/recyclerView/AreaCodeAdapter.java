/*
 * Lists AreaCodeItem entries, each showing the area and code of the AreaCode it wraps. It does
 * this through the layout-id, holder and binding overrides of SimpleRecyclerViewAdapter.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralsatix.app.module.bean.AreaCode;
import com.ralsatix.app.module.bean.AreaCodeItem;
import com.xxys1.app.R;

public class AreaCodeAdapter extends SimpleRecyclerViewAdapter<AreaCodeItem, AreaCodeAdapter.AreaCodeHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_area_code;
    }

    @Override
    public AreaCodeHolder createViewHolder(View view) {
        return new AreaCodeHolder(view);
    }

    @Override
    public void convert(AreaCodeHolder holder, AreaCodeItem item) {
        // item.data must not be null; the two TextViews were already found when the holder was
        // built, so binding is just two setText calls.
        AreaCode data = item.data;
        holder.areaText.setText(data.getArea());
        holder.codeText.setText(data.getCode());
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Both TextViews
     * are looked up once here instead of on every bind.
     */
    class AreaCodeHolder extends RecyclerView.ViewHolder  {
        public TextView areaText;
        public TextView codeText;

        public AreaCodeHolder(View v) {
            super(v);
            areaText = (TextView) v.findViewById(R.id.text_area);
            codeText = (TextView) v.findViewById(R.id.text_code);
        }
    }
}
