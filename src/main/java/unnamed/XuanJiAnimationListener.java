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

        // Posted to run after pending UI work; getSelectedPosition is the 0-based list position
        // that setSelection takes.
        this.view.gridJi.post(() -> this.view.gridJi.setSelection(this.view.adapter.getSelectedPosition()));
    }

    @Override
    public void onAnimationEnd(View view) {

    }

    @Override
    public void onAnimationCancel(View view) {

    }
}
