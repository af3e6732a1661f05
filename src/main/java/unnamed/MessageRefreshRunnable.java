/*
 * Runnable that, when run, asks the given message fragment to request its messages through the
 * static MessageFragment.requestMessages helper.
 */
package unnamed;

import com.ralsatix.app.ui.fragment.MessageFragment;

public class MessageRefreshRunnable implements Runnable {
    public final MessageFragment fragment;

    public MessageRefreshRunnable(MessageFragment messageFragment) {
        this.fragment=messageFragment;
    }

    @Override
    public void run() {
        MessageFragment.requestMessages(fragment);
    }
}
