/*
 * Click handler tied to one SimpleFragmentAdapter. On each click it gets an object through the
 * adapter's static accessor and calls it only when that object is present.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.adapter.SimpleFragmentAdapter;

public class AdapterButtonClickListener implements View.OnClickListener {
    public final SimpleFragmentAdapter adapter;

    public AdapterButtonClickListener(SimpleFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The accessor can return null, so this check avoids a NullPointerException. The accessor
        // is called twice: once to test and once to call.
        if (SimpleFragmentAdapter.a(adapter) != null) {
            SimpleFragmentAdapter.a(adapter).h();
        }
    }
}
