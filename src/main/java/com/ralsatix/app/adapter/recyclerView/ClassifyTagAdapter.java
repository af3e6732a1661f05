/*
 * Lists CategoryBean filter tags in ShapeTextViews, taking each label from the bean field that
 * labelType selects. The tag whose layout position equals selectedPosition gets a white fill and
 * the FF2E9940 text color; all others get a transparent fill and FF333333 text. convert reads
 * selectedPosition and labelType at bind time, so after a setter call, rows already on screen
 * change only when the caller asks the adapter to rebind them.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.CategoryBean;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

public class ClassifyTagAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public Activity activity;
    /**
     * Starts at 0, so the first row is highlighted until a caller changes it; it is compared with
     * getLayoutPosition, which counts any header rows.
     */
    public int selectedPosition = 0;
    /**
     * Values 1 to 6 select getValue, getAreaname, getYearname, getCatename, getTagname or
     * getLangvoicename.
     */
    public int labelType;
    /**
     * Set only by the constructor and read only through getDisplayType; convert does not use it.
     */
    public int displayType;



    public ClassifyTagAdapter(Activity activity,int displayType) {
        super(R.layout.classify_tag_text);
        this.activity = activity;
        this.displayType=displayType;
    }

    public ClassifyTagAdapter setSelectedPosition(int position) {
        selectedPosition = position;
        return this;
    }
    public ClassifyTagAdapter setLabelType(int Type) {
        labelType = Type;
        return this;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getLabelType() {
        return labelType;
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryBean item) {
        ShapeTextView shapeTextView = helper.getView(R.id.tv_tag);
        //根据分类 标签类型，设置数据
        if(labelType==1) {
            shapeTextView.setText(item.getValue());
        }else if(labelType==2){
            shapeTextView.setText(item.getAreaname());
        }else if(labelType==3){
            shapeTextView.setText(item.getYearname());
        }else if(labelType==4){
            shapeTextView.setText(item.getCatename());
        }else if(labelType==5){
            shapeTextView.setText(item.getTagname());
        }else if(labelType==6){
            shapeTextView.setText(item.getLangvoicename());
        }
        // Both branches set fill and text color, so a recycled tag never keeps a stale highlight.
        if (helper.getLayoutPosition() == selectedPosition) {
            shapeTextView.setSolidColor(activity.getResources().getColor(R.color.white));
            shapeTextView.setTextColor(activity.getResources().getColor(R.color.FF2E9940));
        } else {
            shapeTextView.setSolidColor(activity.getResources().getColor(R.color.transparent));
            shapeTextView.setTextColor(activity.getResources().getColor(R.color.FF333333));

        }
    }
}
