/*
 * On any click, calls f() on delegate.this$0.
 */
package unnamed;

import android.view.View;

import com.jude.easyrecyclerview.adapter.DefaultEventDelegate;

public class DelegateClickListener implements View.OnClickListener {
    public final DefaultEventDelegate.a delegate;

    public DelegateClickListener(DefaultEventDelegate.a delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.this$0.f();
    }
}
