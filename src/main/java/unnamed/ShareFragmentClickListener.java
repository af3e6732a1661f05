/*
 * ButterKnife debounced listener for the share fragment. It sends each accepted click, with its
 * view, to the fragment's onViewClicked, and drops repeat taps until the shared debounce flag is
 * reset.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.ShareFragment;
import com.ralsatix.app.ui.fragment.ShareFragment_ViewBinding;

public class ShareFragmentClickListener extends DebouncingOnClickListener {
    public final ShareFragment_ViewBinding binding;
    public final ShareFragment fragment;

    public ShareFragmentClickListener(ShareFragment_ViewBinding shareFragment_ViewBinding, ShareFragment shareFragment) {
        this.binding = shareFragment_ViewBinding;
        this.fragment = shareFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
