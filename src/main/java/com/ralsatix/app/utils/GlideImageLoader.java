/*
 * Loads a URL into a CircleImageView as a circle-cropped image, using one placeholder drawable for
 * both the loading and error states.
 */
package com.ralsatix.app.utils;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatix.app.net.Utils;
import com.xxys1.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlideImageLoader {
    /**
     * gif监听器
     */
    public interface GifListener {
    }

    /**
     * 加载实心类型圆形的imageview
     */
    public static void loadCircleImage(String url, CircleImageView imageView) {
        // Returns without loading when the URL is null or empty, or when the view or its context
        // is null.
        if (TextUtils.isEmpty(url) || imageView == null || imageView.getContext() == null)
            return;
        RequestOptions requestOptions = new RequestOptions();
        RequestOptions options = requestOptions
                .transform(new CircleCrop())
                .placeholder(R.drawable.drawable_circle_placeholder_default)
                .error(R.drawable.drawable_circle_placeholder_default);
        // The request is started with the context from Utils.getContext(), not the view's own
        // context.
        Glide.with(Utils.getContext()).load(url).apply(options).into(imageView);
    }
}
