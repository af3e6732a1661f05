/*
 * Clears the pressed state of a view when run, and does nothing if the view is null.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.listener.SimpleClickListener;

public class ResetPressedRunnable implements Runnable {
    public final SimpleClickListener.a clickListener;
    public final View view;

    public ResetPressedRunnable(SimpleClickListener.a clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }
    @Override
    public void run() {
        if (view != null){
            // setPressed(false) removes any pressed highlight shown by the view's drawable state.
            view.setPressed(false);
        }
    }
}
