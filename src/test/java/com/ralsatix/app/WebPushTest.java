/*
 * Checks two router-opened pages and the push broadcast receiver through Robolectric shadows. The
 * agreement and web page tests open an activity and read its text or its last loaded URL. The push
 * test sends the push library's action broadcasts under the app's package category. It then checks
 * that only the notification-opened action starts an activity: the main screen, carrying the push
 * extra.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.ui.activity.AgreementActivity;
import com.ralsatix.app.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The agreement and in-app web pages, and the push receiver's actions. */
public class WebPushTest extends AppTest {

    @Test
    public void agreementShowsItsText() {
        ARouter.getInstance().build("/activity/agreement").navigation();
        AgreementActivity page = follow();
        assertTrue(texts(page.getWindow().getDecorView()).contains("用户协议"));
        assertTrue(texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("欢迎使用本应用")));
    }

    @Test
    public void webPageLoadsTheServersPageWithItsTitle() {
        String url = server.baseUrl() + "page/slide";
        // The URL and title are passed as router extras, and the page must load that URL unchanged
        // and show that title.
        ARouter.getInstance().build("/activity/web").withString("mUrl", url).withString("mTitle", "本周片单").navigation();
        WebViewActivity page = follow();
        assertEquals(url, shadowOf(page.mWebView).getLastLoadedUrl());
        assertEquals("本周片单", page.titleBar.titleView.getText().toString());
    }

    @Test
    public void openedNotificationOpensMainScreenWithItsExtrasOtherActionsOnlyLog() {
        Application app = RuntimeEnvironment.getApplication();
        // The category is the app's package name, as the receiver's filter expects.
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName());
        received.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        app.sendBroadcast(received);
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName()));
        // Moves the scheduler clock forward so that the broadcasts are delivered before the check.
        advance(100);
        // A received notification or custom message starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName());
        // The JSON extra must reach the started activity as the same string.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"vid\":\"12\"}");
        app.sendBroadcast(opened);
        advance(100);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("{\"vid\":\"12\"}", started.getStringExtra("cn.jpush.android.EXTRA"));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as a receiver.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
