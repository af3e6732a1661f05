/*
 * A plain FrameLayout subclass whose only addition is the static, mutable codeImageName, which
 * every instance shares.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 盲盒分享海报
 */
public class BoxShareView extends FrameLayout {

    /**
     * 缓存目录中盲盒分享二维码图片的文件名
     */
    public static String codeImageName = "box_qrcode.png";

    public BoxShareView(Context context) {
        this(context, null);
    }

    public BoxShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
