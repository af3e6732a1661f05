/*
 * Sets ButterKnife's shared debounce flag back to true, so the next click is accepted again.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickDebounceResetter implements Runnable {
    @Override
    public void run() {
        DebouncingOnClickListener.enabled = true;
    }
}
