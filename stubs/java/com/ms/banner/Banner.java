// Stand-in for Banner (com.ms.banner): a ViewPager (support library) whose pages are built from a list through a
// HolderCreator, turning by themselves on a main-looper Handler while shown, and reporting a tap on a page to the
// OnBannerClickListener. The short names are the ones the app calls: a(boolean) setAutoPlay, a(List,HolderCreator)
// setPages, a(int) setIndicatorGravity, a(Class) setBannerAnimation, b(int) setOffscreenPageLimit,
// a(OnBannerClickListener) setOnBannerClickListener, f() start, g() startAutoPlay, h() stopAutoPlay.
package com.ms.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    public static final int DELAY_TIME = 3000;

    public final ViewPager viewPager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public List<?> datas = new ArrayList<>();
    public HolderCreator<? extends BannerViewHolder> creator;
    public OnBannerClickListener listener;
    public boolean autoPlay;
    public boolean playing;
    public int indicatorGravity;

    public final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = datas.size();
            if (count > 1 && playing) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner a(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner a(List<?> datas, HolderCreator<? extends BannerViewHolder> creator) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.creator = creator;
        return this;
    }

    /** setIndicatorGravity: kept only, this stand-in draws no page dots. */
    public Banner a(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner a(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner b(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner a(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** start: builds the pages and, with auto play, starts turning them. */
    public Banner f() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                BannerViewHolder holder = creator.a();
                View view = holder.a(container.getContext());
                holder.a(container.getContext(), position, datas.get(position));
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.a(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (autoPlay) {
            g();
        }
        return this;
    }

    public void g() {
        h();
        if (autoPlay) {
            playing = true;
            handler.postDelayed(turn, DELAY_TIME);
        }
    }

    public void h() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Holds still under the finger.
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                h();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                g();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        h();
        super.onDetachedFromWindow();
    }
}
