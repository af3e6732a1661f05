/*
 * Click listener that ignores which view was clicked and calls h() on the object reached through
 * the delegate's this$0 field.
 */
package unnamed;

import android.view.View;

import com.jude.easyrecyclerview.adapter.DefaultEventDelegate;

public class EventDelegateClickListener implements View.OnClickListener {
    public final DefaultEventDelegate.a delegate;

    public EventDelegateClickListener(DefaultEventDelegate.a delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        this.delegate.this$0.h();
    }
}
