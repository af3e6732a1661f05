/*
 * Maps the switch state to JPush: checked resumes push delivery, unchecked stops it, with the
 * activity serving only as the Context.
 */
package unnamed;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.ralsatix.app.ui.activity.SettingActivity;

/**
 * The message-notification switch: turns push delivery on or off.
 */
public class SettingMsgCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingMsgCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // A setChecked call from code also lands here when the state changes, so restoring a
            // saved switch state after attaching the listener calls JPush again.
            JPushInterface.resumePush(activity);
        } else {
            JPushInterface.stopPush(activity);
        }
    }
}
