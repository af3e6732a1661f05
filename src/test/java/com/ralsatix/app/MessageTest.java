/*
 * Exercises the message centre against the test server. Messages are planted in server state for a
 * freshly logged-in user, the centre is opened through the router, and list rows are tapped after
 * being found by their text. login(), find() and row() are static so that other test classes can
 * reuse them; FeedbackTest uses login(). Read flags and removals are confirmed by inspecting
 * server state directly.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.ui.activity.AnnounceDetailActivity;
import com.ralsatix.app.ui.activity.MessageCenterActivity;
import com.ralsatix.app.ui.activity.MessageDetailActivity;
import com.ralsatix.app.ui.fragment.AnnounceFragment;
import com.ralsatix.app.ui.fragment.MessageFragment;

import backend.State;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.Test;

/** The message centre: the user's messages and the announcements from the server, their detail screens, clearing. */
public class MessageTest extends AppTest {

    /** A registered user on the server, logged in on the app as a login leaves it; then the app's start. */
    static State.User login(String name) {
        // Starts from a server guest and turns it into a named account, so the user exists on the
        // server before the session is opened.
        State.User u = server.state.newGuest();
        u.guest = false;
        u.username = name;
        u.nickname = name;
        State.Session s = server.state.openSession(u);
        UserInfo info = new UserInfo();
        info.setUid(u.uid());
        info.setUsername(name);
        // The session token and a UserInfo with the same uid go straight into LoginManager, which
        // gives the app the state a login leaves without using the login screen.
        LoginManager.getInstance().setToken(s.token);
        LoginManager.getInstance().user = info;
        // The app starts only after the login state is set, so its first requests already carry
        // the token.
        startApp();
        return u;
    }

    /** The visible view under root whose text (or tab title) is the given one. */
    static View find(View root, String text) {
        // Only visible TextViews match, and only on their whole text, so a hidden label with the
        // same text is skipped.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // ClipPagerTitleView gets its own check because it is not a TextView; its title matches
        // whatever its visibility.
        if (root instanceof ClipPagerTitleView && text.equals(((ClipPagerTitleView) root).getText())) {
            return root;
        }
        // Depth-first search: children are visited in order and the first match wins, and null
        // comes back when nothing under root matches.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = find(group.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The list row (direct child of the list) that holds the text. */
    static View row(ViewGroup list, String text) {
        // Returns the direct child of the list rather than the inner label, so the click lands on
        // the row itself. If no row matches, the test fails at once.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void messagesListedOpeningOneShowsItAndMarksItReadClearingRemovesReadOnes() {
        State.User u = login("msg" + System.nanoTime());
        State.Message first = server.state.message(u, "会员到账", "您的会员已开通。");
        State.Message second = server.state.message(u, "邀请成功", "好友已注册。");
        ARouter.getInstance().build("/activity/messageCenter").navigation();
        MessageCenterActivity center = follow();
        // The first fragment of the centre is the messages tab.
        MessageFragment page = (MessageFragment) center.fragments.get(0);
        await(() -> texts(page.mRecyclerView).contains("会员到账") && texts(page.mRecyclerView).contains("邀请成功"));

        row(page.mRecyclerView, "邀请成功").performClick();
        MessageDetailActivity detail = follow();
        // Opening the detail marks this message read on the server, and the other message must
        // stay unread.
        await(() -> second.read);
        assertEquals("邀请成功", detail.tvMessageTitle.getText().toString());
        assertEquals("好友已注册。", detail.tvMessageContent.getText().toString());
        assertFalse(first.read);

        detail.finish();
        center.titleBar.getRightView().performClick(); // 清除已读
        // Clearing removes only read messages: the opened one leaves both the list and the server,
        // and the unread one stays.
        await(() -> !texts(page.mRecyclerView).contains("邀请成功"));
        assertTrue(texts(page.mRecyclerView).contains("会员到账"));
        assertFalse(server.state.messages.contains(second));
    }

    @Test
    public void announcementsTabListsThemAndOpeningOneShowsIt() {
        login("ann" + System.nanoTime());
        ARouter.getInstance().build("/activity/messageCenter").navigation();
        MessageCenterActivity center = follow();
        // The announcements tab title is a ClipPagerTitleView, so find's second branch matches it;
        // tapping it moves the pager to page 1.
        find(center.magicIndicator, "系统公告").performClick();
        assertEquals(1, center.viewPager.getCurrentItem());
        AnnounceFragment page = (AnnounceFragment) center.fragments.get(1);
        // This announcement is not planted by the test, so it comes from the server's existing
        // state.
        await(() -> texts(page.mRecyclerView).contains("服务升级公告"));

        row(page.mRecyclerView, "服务升级公告").performClick();
        AnnounceDetailActivity detail = follow();
        // The detail screen fills its title asynchronously; waiting for non-empty text avoids
        // reading it before the load.
        await(() -> detail.tvMessageTitle.getText().length() > 0);
        assertEquals("服务升级公告", detail.tvMessageTitle.getText().toString());
        assertEquals("本次升级优化了播放速度与下载稳定性。", detail.tvMessageContent.getText().toString());
    }
}
