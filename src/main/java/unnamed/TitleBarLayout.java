/*
 * Builds the views of a title bar in code: a horizontal container, left and right text views that
 * wrap their content, a title that fills the remaining width, and a one-pixel divider for the
 * bottom. The getters expose those views. Static helpers convert dp and sp to pixels, read the
 * action bar height, detect compound drawables, and find a title worth showing. Sizes scale with
 * the context's display metrics at construction time, so a context with a different density gives
 * different pixel padding.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.R;

public final class TitleBarLayout {
    public final TextView leftView;
    public final View lineView;
    public final LinearLayout mainLayout;
    public final TextView rightView;
    public final TextView titleView;

    public TitleBarLayout(Context context) {
        this.mainLayout = new LinearLayout(context);
        this.mainLayout.setId(R.id.bar_id_main_layout);
        // 0 is HORIZONTAL and -1 is MATCH_PARENT, so the container fills its parent and lays its
        // children out left to right.
        this.mainLayout.setOrientation(0);
        this.mainLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.leftView = new TextView(context);
        this.leftView.setId(R.id.bar_id_left_view);
        this.leftView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        // At density 2.0, 12dp becomes 24 px of horizontal padding.
        this.leftView.setPadding(dpToPx(context, 12.0f), 0, dpToPx(context, 12.0f), 0);
        this.leftView.setCompoundDrawablePadding(dpToPx(context, 2.0f));
        // 16 is CENTER_VERTICAL. Together with single-line text and end ellipsis, it keeps long
        // labels on one centered line.
        this.leftView.setGravity(16);
        this.leftView.setSingleLine();
        this.leftView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView = new TextView(context);
        this.titleView.setId(R.id.bar_id_title_view);
        // A width of 0 with weight 1 gives the title all the space the side views leave, with a
        // 10dp margin on each side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        layoutParams.weight = 1.0f;
        layoutParams.leftMargin = dpToPx(context, 10.0f);
        layoutParams.rightMargin = dpToPx(context, 10.0f);
        this.titleView.setLayoutParams(layoutParams);
        // 17 is CENTER, so the title stays centered inside its share of the width.
        this.titleView.setGravity(17);
        this.titleView.setSingleLine();
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.rightView = new TextView(context);
        this.rightView.setId(R.id.bar_id_right_view);
        this.rightView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        this.rightView.setPadding(dpToPx(context, 12.0f), 0, dpToPx(context, 12.0f), 0);
        this.rightView.setCompoundDrawablePadding(dpToPx(context, 2.0f));
        this.rightView.setGravity(16);
        this.rightView.setSingleLine();
        this.rightView.setEllipsize(TextUtils.TruncateAt.END);
        this.lineView = new View(context);
        this.lineView.setId(R.id.bar_id_line_view);
        // FrameLayout params mean the bottom gravity (80) only applies in a FrameLayout parent.
        // The height is one raw pixel, not dp.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, 1);
        layoutParams2.gravity = 80;
        this.lineView.setLayoutParams(layoutParams2);
    }

    public TextView getLeftView() {
        return this.leftView;
    }

    public View getLineView() {
        return this.lineView;
    }

    public LinearLayout getContainer() {
        return this.mainLayout;
    }

    public TextView getRightView() {
        return this.rightView;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    /**
     * Returns the theme's action bar height, or 100dp when the API is below 11 or the attribute
     * resolves to 0.
     */
    public static int getActionBarHeight(Context context) {
        if (Build.VERSION.SDK_INT >= 11) {
            // android.R.attr.actionBarSize
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{16843499});
            int actionBarSize = (int) typedArray.getDimension(0, 0.0f);
            // The TypedArray is recycled before returning so it can be reused.
            typedArray.recycle();
            if (actionBarSize > 0) {
                return actionBarSize;
            }
        }
        return dpToPx(context, 100.0f);
    }

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: at density 1.5, 2dp gives 3.0
        // + 0.5 = 3.5, which becomes 3, and 3dp gives 5.0 as 4.5 + 0.5.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        // scaledDensity includes the user's font scale, so text sizes follow accessibility
        // settings.
        return (int) ((context.getResources().getDisplayMetrics().scaledDensity * sp) + 0.5f);
    }

    /**
     * Returns true when any of the four drawable slots is set, and false when all are null.
     */
    public static boolean hasCompoundDrawable(TextView tv) {
        Drawable[] drawables = tv.getCompoundDrawables();
        if (drawables == null) {
            return false;
        }
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the title is empty or equals the app's label, so callers can tell that no
     * screen-specific title was set.
     */
    public static CharSequence getActivityTitle(Activity activity) {
        CharSequence title = activity.getTitle();
        if (title == null || title.toString().equals("")) {
            return null;
        }
        try {
            PackageManager packageManager = activity.getPackageManager();
            if (title.toString().equals(packageManager.getPackageInfo(activity.getPackageName(), 0).applicationInfo.loadLabel(packageManager).toString())) {
                return null;
            }
            return title;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
