/*
 * Turns each tag of a flow layout into a TextView inflated from one layout, with its text taken
 * from the CategoryBean field that the type field selects. Callers must set inflater and type
 * before the layout asks for views, since the constructor passes null data and sets neither.
 */
package com.ralsatix.app.adapter.flowlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralsatix.app.module.bean.CategoryBean;
import com.ralsatix.app.widget.flowlayout.FlowLayout;
import com.ralsatix.app.widget.flowlayout.TagAdapter;
import com.xxys1.app.R;

public class MyFlTagAdapter<T>  extends  TagAdapter<T> {
    public LayoutInflater inflater;
    public int type;

    /**
     * Protected, so code outside this package gets instances only through subclasses, such as
     * anonymous ones.
     */
    protected MyFlTagAdapter() {
        super(null);
    }

    @Override
    public View getView(FlowLayout parent, int position, T o) {
        TextView tv = (TextView) inflater.inflate(R.layout.flowlayout_text, null);
        // Every item is cast to CategoryBean whatever T is, so the tag data must hold CategoryBean
        // objects.
        CategoryBean categoryBean= (CategoryBean) o;
        // Types 1 to 4 pick value, area name, year name or category name; any other type leaves
        // the inflated text unchanged.
        if(type==1){
            tv.setText(categoryBean.getValue());
        }else if(type==2){
            tv.setText(categoryBean.getAreaname());
        }else if(type==3){
            tv.setText(categoryBean.getYearname());
        }else if(type==4){
            tv.setText(categoryBean.getCatename());
        }
        return tv;
    }
}
