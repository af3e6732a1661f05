/*
 * Drives the app's watching screens against the in-process test server and checks what each user
 * action changes on the screen and in the server's state. Each test signs a user in or makes a
 * guest, seeds that user's records, opens a screen through the router, and waits until the screen
 * or the server state shows the result. The helpers share the server state inherited from AppTest,
 * and `later` spaces taps so that the app's 500 ms repeat filter does not drop them. Screens
 * covered are the detail page (episodes, play quota, favourite, like, dislike, share, comments),
 * the watch history list and the favourites list.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.net.https.HostAttackStrategy;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.ui.activity.LookRecordActivity;
import com.ralsatix.app.ui.activity.MyCollectActivity;
import com.ralsatix.app.ui.fragment.LookRecordFragment;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.xxys1.app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.State;

/** Watching: the detail screen, episodes, play quota, favourite and like; comments; watch history; favourites. */
public class WatchTest extends AppTest {

    /**
     * Runs before each test because the detail and list screens request data as soon as they open.
     */
    @Before
    public void pointAtServer() {
        // the splash points the app at its server before any screen asks it for data
        HostAttackStrategy.getInstance().initHost();
    }

    /** A registered user with a session, signed in on the app as the login screen leaves it. */
    static State.User signIn(String name) {
        // Only the server side is registered here: the session token and a UserInfo with the
        // matching uid are written into LoginManager, so the app acts as signed in without the
        // login screen.
        State.User u = new State.User();
        // Adds the current user count and a nanoTime remainder to 500000; with 3 users and a
        // remainder of 42 the id is 500045.
        u.id = 500000 + server.state.users.size() + (System.nanoTime() % 100000);
        u.username = name;
        u.nickname = name;
        u.regtime = server.state.now();
        String token = server.state.openSession(u).token;
        UserInfo info = new UserInfo();
        info.setUid(String.valueOf(u.id));
        info.setUsername(name);
        LoginManager.getInstance().setToken(token);
        LoginManager.getInstance().user = info;
        return u;
    }

    static State.Video series() {
        // Needs a video with at least three episodes so that the second episode exists; `get`
        // throws when the seeded state has none.
        return server.state.videos.values().stream().filter(x -> x.episodes > 2).findFirst().get();
    }

    static MovieDetailActivity openVideo(String vid) {
        ARouter.getInstance().build("/activity/videoPlay").withString("vid", vid).navigation();
        return follow();
    }

    static String playing(MovieDetailActivity detail) {
        // Returns "" before the player has a data source, so the callers' endsWith and contains
        // checks stay false instead of throwing.
        return detail.mVideoPlayer.jzDataSource == null ? "" : String.valueOf(detail.mVideoPlayer.jzDataSource.getCurrentUrl());
    }

    /** A tap a moment after the last one: the app drops a request sent within 500 ms of the last. */
    static void later() {
        // 600 ms is past the 500 ms window. Moving both the scheduler clock and the real clock
        // covers a check made against either one.
        advance(600);
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of every dialog shown so far. */
    static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that have been dismissed are skipped, so the result holds only the texts of
            // dialogs that are still showing.
            if (d.isShowing()) {
                out.addAll(texts(d.getWindow().getDecorView()));
            }
        }
        return out;
    }

    static void clickItem(RecyclerView list, int position) {
        // Clicks only after the row has a bound view holder; before layout the lookup returns
        // null.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        await(() -> true);
    }

    @Test
    public void detailShowsVideoAndPlaysChosenEpisode() {
        State.Video v = series();
        MovieDetailActivity detail = openVideo(v.vodid);
        // Opening the screen starts episode 1, whose URL ends in `<vodid>_1.mp4`.
        await(() -> playing(detail).endsWith(v.vodid + "_1.mp4"));
        assertEquals(v.title, detail.introTitle.getText().toString());
        assertEquals(v.episodes, detail.jiAdapter.getCount());

        // Row 1 of the episode grid is the second episode, so playback switches to
        // `<vodid>_2.mp4`.
        detail.jiAdapter.getView(1, null, detail.jiGridView).findViewById(R.id.ji_num).performClick();
        await(() -> playing(detail).endsWith(v.vodid + "_2.mp4"));
        assertTrue(playing(detail).startsWith(server.baseUrl() + "media/"));
    }

    @Test
    public void guestOverDailyPlayQuotaIsToldToSignIn() {
        // The guest gets a real session so that the server checks the quota against this account.
        State.User guest = server.state.newGuest();
        LoginManager.getInstance().setToken(server.state.openSession(guest).token);
        server.state.roll(guest);
        // Five entries are added so the guest starts the day with its allowance already used, as
        // the expected messages state.
        for (int i = 0; i < 5; i++) {
            guest.playsToday.add("used_" + i);
        }
        MovieDetailActivity detail = openVideo(series().vodid);
        await(() -> detail.mErrorTip.getText().length() > 0);
        assertEquals("观看次数已用完，请登录后继续观看", detail.mErrorTip.getText().toString());
        assertTrue(dialogTexts().contains("观看次数已用完\n请登录后继续观看"));
        // No media URL was handed to the player.
        assertFalse(playing(detail).contains("/media/"));
    }

    @Test
    public void collectUncollectAndLike() {
        State.User u = signIn("watcher1");
        State.Video v = series();
        int up = v.upnum;
        MovieDetailActivity detail = openVideo(v.vodid);
        await(() -> playing(detail).contains("/media/"));

        // Opening the video sent requests just now, so the first tap waits out the 500 ms window.
        later();

        detail.tvVideoCollect.performClick();
        // Waits for both the server map and the screen's collect flag, because the toast appears
        // only after the server replies.
        await(() -> u.favorites.containsKey(v.vodid));
        await(() -> detail.mMovieInfoView.collectStatus);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        later();
        detail.tvVideoCollect.performClick();
        await(() -> !u.favorites.containsKey(v.vodid));
        await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        later();

        detail.mMovieInfoView.tagDz.performClick();
        // The on-screen count and the server's count must both rise by exactly one.
        await(() -> String.valueOf(up + 1).equals(detail.mMovieInfoView.tagDz.getText().toString()));
        assertEquals(up + 1, v.upnum);
    }

    @Test
    public void postedCommentIsListedAndEmptyOneRefused() {
        State.User u = signIn("watcher2");
        State.Video v = series();
        MovieDetailActivity detail = openVideo(v.vodid);
        await(() -> playing(detail).contains("/media/"));
        int before = server.state.comments.size();

        detail.findViewById(R.id.tv_comment).performClick();
        await(() -> detail.commentDialog != null && detail.commentDialog.isShowing());
        EditText input = detail.commentDialog.findViewById(R.id.dialog_comment_et);
        Button send = detail.commentDialog.findViewById(R.id.dialog_comment_bt);
        // Input made only of spaces is refused on the device: a toast is shown and the dialog
        // stays open.
        input.setText("   ");
        later();
        send.performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.commentDialog.isShowing());

        input.setText("好看的片子");
        later();
        send.performClick();
        await(() -> server.state.comments.size() == before + 1);
        // The new comment is appended, so it sits at the index equal to the count taken before the
        // post.
        State.Comment c = server.state.comments.get(before);
        assertEquals("好看的片子", c.content);
        assertEquals(u.id, c.uid);
        assertEquals(v.vodid, c.vodid);
        await(() -> texts(detail.mMovieInfoView.mCommentView).contains("好看的片子"));
    }

    @Test
    public void shareCopiesInviteTextAndDislikeCountsOnce() {
        State.User u = signIn("watcher5");
        // Gives the user an invite key so the copied text can be matched against
        // `<baseUrl>i/<key>`.
        u.uniqkey = "K" + u.id;
        State.Video v = series();
        int down = v.downnum;
        MovieDetailActivity detail = openVideo(v.vodid);
        await(() -> playing(detail).contains("/media/"));

        later();
        detail.findViewById(R.id.tv_video_share).performClick();
        await(() -> "已复制到粘贴板".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(server.baseUrl() + "i/" + u.uniqkey));
        assertEquals(1, u.goldcoin); // the day's share task pays its coin, shown in the reward dialog
        assertTrue(dialogTexts().contains("1"));

        later();
        detail.mMovieInfoView.tagCai.performClick();
        await(() -> String.valueOf(down + 1).equals(detail.mMovieInfoView.tagCai.getText().toString()));
        assertEquals("点踩成功", ShadowToast.getTextOfLatestToast());
        assertEquals(down + 1, v.downnum);
        // The server stores this user's vote on the video with the value 2.
        assertEquals(Integer.valueOf(2), u.votes.get(v.vodid));
        // one vote per user and video: a second one is refused with the server's words
        later();
        detail.mMovieInfoView.tagCai.performClick();
        // Waits for the refusal toast and then checks that the count did not rise a second time.
        await(() -> "您已经评价过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(down + 1, v.downnum);
    }

    @Test
    public void commentIsLikedOnceAndRepliedTo() {
        State.User author = signIn("author1");
        State.Video v = series();
        State.Comment c = new State.Comment();
        // The id is 1000000000 plus the current comment count, for example 1000000003 when three
        // comments exist. Its rootId equals its own id.
        c.id = 1000000000L + server.state.comments.size();
        c.uid = author.id;
        c.rootId = c.id;
        c.vodid = v.vodid;
        c.content = "第一条评论";
        c.ip = "127.0.0.1";
        c.time = server.state.now();
        server.state.comments.add(c);
        // Signing in again moves the session to a second user, so the liker is not the author.
        State.User u = signIn("watcher6");
        MovieDetailActivity detail = openVideo(v.vodid);
        ExpandableListView list = detail.mMovieInfoView.mCommentView.mCommentView;
        await(() -> texts(list).contains("第一条评论"));

        // Child 0 of the list is the row of the comment seeded above.
        list.getChildAt(0).findViewById(R.id.t_dz_num).performClick();
        await(() -> "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.t_dz_num)).getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, c.upnum);
        assertTrue(u.commentVotes.contains(c.id));
        list.getChildAt(0).findViewById(R.id.t_dz_num).performClick(); // a second like is refused

        list.getChildAt(0).findViewById(R.id.ll_reply).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        assertTrue(reply.isShowing());
        ((EditText) reply.findViewById(R.id.dialog_comment_et)).setText("同意");
        later();
        reply.findViewById(R.id.dialog_comment_bt).performClick();
        await(() -> texts(list).contains("同意"));
        // The reply is the last comment in the server's list, and its parentId points at the liked
        // comment.
        State.Comment r = server.state.comments.get(server.state.comments.size() - 1);
        assertEquals(c.id, r.parentId);
        assertEquals(u.id, r.uid);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, c.upnum);
    }

    @Test
    public void watchHistoryListsAndDeletesChosen() {
        State.User u = signIn("watcher3");
        // Takes the first two videos in the map's iteration order and writes a play log entry for
        // episode 1 of each.
        State.Video[] vs = server.state.videos.values().stream().limit(2).toArray(State.Video[]::new);
        for (State.Video v : vs) {
            State.PlayLog e = new State.PlayLog();
            e.vodid = v.vodid;
            e.playindex = 1;
            e.time = server.state.now();
            u.playlog.put(v.vodid, e);
        }
        ARouter.getInstance().build("/activity/lookRecord").navigation();
        LookRecordActivity records = follow();
        // Fragment 0 is the first tab of the history screen.
        LookRecordFragment week = (LookRecordFragment) records.fragments.get(0);
        await(() -> week.adapter != null && week.adapter.a().size() == 2);
        assertTrue(texts(week.recyclerView).contains(vs[1].title));

        // The title bar's right view switches the list into edit mode, which the wait below
        // confirms.
        records.titleBar.getRightView().performClick();
        await(() -> week.isEditMode());
        clickItem(week.recyclerView, 0);
        assertEquals("删除(1)", week.tvDeleteSelect.getText().toString());
        later();
        week.tvDeleteSelect.performClick();
        await(() -> u.playlog.size() == 1);
        // After row 0 is deleted, vs[0] remains, so row 0 held vs[1].
        assertTrue(u.playlog.containsKey(vs[0].vodid));
        await(() -> week.adapter.a().size() == 1);
    }

    @Test
    public void favouritesListAndDeleteChosen() {
        State.User u = signIn("watcher4");
        State.Video[] vs = server.state.videos.values().stream().limit(2).toArray(State.Video[]::new);
        for (State.Video v : vs) {
            u.favorites.put(v.vodid, server.state.now());
        }
        ARouter.getInstance().build("/activity/myCollect").navigation();
        MyCollectActivity collect = follow();
        await(() -> collect.adapter.a().size() == 2);
        assertTrue(texts(collect.recyclerView).contains(vs[0].title));

        collect.titleBar.getRightView().performClick();
        clickItem(collect.recyclerView, 0);
        assertEquals("删除(1)", collect.tvDeleteSelect.getText().toString());
        later();
        collect.tvDeleteSelect.performClick();
        await(() -> u.favorites.size() == 1);
        assertTrue(u.favorites.containsKey(vs[0].vodid));
        await(() -> collect.adapter.a().size() == 1);

        // selecting all and then none leaves the edit layout: a tap opens the video again
        later();
        // The first tap selects every row and the second clears the selection, which returns the
        // title bar to its non-edit label.
        collect.tvCancelSelect.performClick();
        later();
        collect.tvCancelSelect.performClick();
        assertEquals("管理", collect.titleBar.getRightView().getText().toString());
        clickItem(collect.recyclerView, 0);
        // Outside edit mode a row tap opens the detail screen instead of selecting the row.
        assertTrue(follow() instanceof MovieDetailActivity);
    }
}
