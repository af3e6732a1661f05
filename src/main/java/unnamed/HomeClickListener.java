package unnamed;

import android.view.View;

import com.ralsatix.app.ui.fragment.HomeFragment;
import com.ralsatix.app.ui.fragment.HomeFragment_ViewBinding;

/**
 * Debounced click forwarder; only the fragment is read, and the clicked view lets onViewClicked
 * tell views apart.
 */
public class HomeClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
