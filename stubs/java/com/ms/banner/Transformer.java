// Stand-in for Banner (com.ms.banner) Transformer: the page animations a Banner can be given. The app uses only m,
// which here is the plain side-by-side slide.
package com.ms.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> m = Slide.class;

    public static class Slide implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
