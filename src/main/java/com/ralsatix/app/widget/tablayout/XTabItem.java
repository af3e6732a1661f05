/*
 * A placeholder view that only carries a tab's text, icon drawable and icon resource id, read from
 * XML attributes. Its fields are final and set once in the constructor.
 */
package com.ralsatix.app.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralsatix.app.tiger.R;

public class XTabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int iconResId;

    public XTabItem( Context context) {
        this(context,null);

    }

    public XTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.XTabItem, 0, 0);
        // Attributes are read by position in R.styleable.XTabItem, so these indices must follow
        // that array's order. A missing resource id defaults to 0.
        text = array.getText(2);
        icon = array.getDrawable(0);
        iconResId = array.getResourceId(1, 0);
        // The TypedArray must be recycled after the reads, and before it is discarded.
        array.recycle();
    }
}
