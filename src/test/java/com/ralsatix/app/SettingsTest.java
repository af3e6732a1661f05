/*
 * Covers the settings screen and the lock-screen PIN. The first test registers through AccountTest
 * helpers and plants a cache file so that the cache size is non-zero. It then checks clearing the
 * cache, the message switch, the version check and the agreement link. The second test sets a
 * four-digit PIN through a confirmation step, then builds the launcher activity anew to show that
 * a new start passes the lock screen before reaching MainActivity.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.ui.activity.AgreementActivity;
import com.ralsatix.app.ui.activity.LockScreenPwdActivity;
import com.ralsatix.app.ui.activity.SetLockScreenPwdActivity;
import com.ralsatix.app.ui.activity.SettingActivity;
import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.utils.ActivityStack;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.ralsatix.app.AccountTest.mineTab;
import static com.ralsatix.app.AccountTest.newPhone;
import static com.ralsatix.app.AccountTest.register;
import static com.ralsatix.app.AccountTest.started;
import static com.ralsatix.app.AccountTest.tap;
import static com.ralsatix.app.AccountTest.toast;
import static com.ralsatix.app.AccountTest.type;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Settings: cache, message switch, version, agreement, and the lock-screen password. */
public class SettingsTest extends AppTest {

    /**
     * Types one digit into each of the four PIN boxes in order; pin needs at least four characters
     * or substring throws.
     */
    static void typePin(Activity activity, String pin) {
        int[] ids = {R.id.pwd_1_et, R.id.pwd_2_et, R.id.pwd_3_et, R.id.pwd_4_et};
        for (int i = 0; i < 4; i++) {
            type(activity, ids[i], pin.substring(i, i + 1));
        }
    }

    @Test
    public void settingsClearCacheSwitchMessagesCheckVersionShowAgreement() throws IOException {
        register(newPhone(), "set123");
        // A 3 KB file in the cache folder makes the shown size differ from 0K before clearing.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024]);
        }
        MineFragment mine = mineTab();
        mine.getView().findViewById(R.id.ib_setting).performClick();
        SettingActivity setting = follow();
        assertNotEquals("0K", setting.settingCache.getText().toString());
        tap(setting, R.id.setting_clear);
        // After clearing, the label reads 0K and the planted file is gone from disk.
        assertEquals("0K", setting.settingCache.getText().toString());
        assertEquals("清除缓存成功！", toast());
        assertFalse(junk.exists());

        // The switch is compared with its own earlier state, so the check holds whichever way it
        // starts.
        boolean on = setting.setting_msg.isChecked();
        setting.setting_msg.performClick();
        assertEquals(!on, setting.setting_msg.isChecked());

        tap(setting, R.id.setting_checkversion);
        assertEquals("已经是最新版本", toast());

        tap(setting, R.id.setting_protocol);
        assertTrue(follow() instanceof AgreementActivity);
    }

    @Test
    public void lockScreenPasswordGuardsTheStart() {
        ARouter.getInstance().build("/activity/set_lock_screen_pwd").navigation();
        SetLockScreenPwdActivity set = follow();
        typePin(set, "1234");
        tap(set, R.id.btnSure);
        // The first entry only moves the screen to a confirmation step. A mismatching second entry
        // is refused with a toast, and the next matching entry is accepted and stored in
        // preferences.
        assertEquals("请再次确认APP解锁密码", set.tvTip.getText().toString());
        typePin(set, "1235");
        tap(set, R.id.btnSure);
        assertEquals("密码错误，请再次输入", toast());
        typePin(set, "1234");
        tap(set, R.id.btnSure);
        assertEquals("密码设置成功", toast());
        assertEquals(View.VISIBLE, set.tvHadSetPwd.getVisibility());
        assertEquals("1234", PreferencesUtil.getString("lock_screen_pwd"));
        set.finish();

        // a new start of the app goes through the lock screen
        ActivityStack.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent names the splash activity; splashClass loads that class so
        // Robolectric can build it with the same intent.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                SettingsTest.<Activity>splashClass(launcher), launcher).setup();
        // Each poll advances the clock by half a second so the splash's delayed work can run,
        // until started() reports true.
        await(() -> {
            advance(500);
            return started();
        });
        LockScreenPwdActivity lock = follow();
        // Once the splash reports finishing, its controller is taken through pause, stop and
        // destroy to end its lifecycle.
        await(() -> {
            advance(100);
            return splash.get().isFinishing();
        });
        splash.pause().stop().destroy();

        typePin(lock, "4321");
        tap(lock, R.id.btnSure);
        // A wrong PIN shows a toast and keeps the lock screen open; the right one finishes it and
        // opens MainActivity.
        assertEquals("密码错误", toast());
        assertFalse(lock.isFinishing());
        typePin(lock, "1234");
        tap(lock, R.id.btnSure);
        assertTrue(lock.isFinishing());
        assertTrue(follow() instanceof MainActivity);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> Class<T> splashClass(Intent intent) {
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
