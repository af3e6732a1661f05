package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

import com.ralsatix.app.widget.XuanJiView;

public class XuanJiAnimationListener implements ViewPropertyAnimatorListener {
    public final XuanJiView view;

    public XuanJiAnimationListener(XuanJiView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(View view) {
        view.setVisibility(View.VISIBLE);

        // Posted to run after pending UI work; getCurrentNumber is 1-based and setSelection takes
        // a 0-based index, e.g. 3 selects 2.
        this.view.gridJi.post(() -> this.view.gridJi.setSelection(XuanJiView.getAdapter(this.view).getCurrentNumber() - 1));
    }

    @Override
    public void onAnimationEnd(View view) {

    }

    @Override
    public void onAnimationCancel(View view) {

    }
}
