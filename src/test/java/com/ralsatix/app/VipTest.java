/*
 * Tests buying membership, money orders, the customer-service record, recharge complaints and the
 * help screen against the in-process test server. Each test first signs in a user built directly
 * in server state by login(coins). order() and ticket() plant orders and feedback the way the
 * app's own flows would leave them. Screens are opened through ARouter and taken with follow(),
 * and pause() spaces out clicks that the app debounces. Gallery answers the MediaStore query made
 * for the complaint form's picture picker.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.net.https.HostAttackStrategy;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.ui.activity.KFOrderQueryActivity;
import com.ralsatix.app.ui.activity.MembersActivity;
import com.ralsatix.app.ui.activity.MembersRechargeActivity;
import com.ralsatix.app.ui.activity.OrderSelectActivity;
import com.ralsatix.app.ui.activity.PromoteCenterActivity;
import com.ralsatix.app.ui.activity.RechargeFeedbackActivity;
import com.ralsatix.app.ui.activity.RechargeFeedbackDetailActivity;
import com.ralsatix.app.ui.activity.RechargeHelperActivity;
import com.ralsatix.app.ui.activity.RechargeRecordActivity;
import com.ralsatix.app.ui.dialog.VipTipDialog;
import com.ralsatix.app.ui.fragment.RechargeFeedbackFragment;
import com.ralsatix.app.ui.fragment.RechargeFeedbackListFragment;
import com.ralsatix.app.ui.fragment.PayOnlineFragment;
import com.xxys1.app.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import backend.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * VIP: the packages, buying one with coins, a money order that stays unpaid, the customer-service
 * record, the tip that leads to the levels, recharge complaints and the recharge help.
 */
public class VipTest extends AppTest {
    /**
     * A counter shared by every login() in this class; it only grows, which keeps the ids of
     * successive logins apart.
     */
    private static int seq;

    /** The app's server chosen as the splash chooses it, and a registered member with the given coins signed in as the login screen leaves it. */
    static State.User login(int coins) {
        // Host selection runs first, so requests go to the server the splash would choose, since
        // this login skips the splash.
        HostAttackStrategy.getInstance().initHost();
        State.User u = new State.User();
        // Ids start above 800000, step by ten per login and take their last digit from the clock:
        // the third login at a nanoTime ending in 7 gets 800037.
        u.id = 800000 + (++seq) * 10 + (int) (System.nanoTime() % 10);
        // Username, mobile number, nickname and uniqkey all derive from the id, so id 800037 gives
        // username 1390000800037 and uniqkey T800037.
        u.username = "1390000" + u.id;
        u.mobiprefix = "+86";
        u.mobi = u.username;
        u.nickname = "用户" + u.id;
        u.password = "secret1";
        u.uniqkey = "T" + u.id;
        u.regtime = server.state.now();
        u.goldcoin = coins;
        // Unlike MessageTest.login, this does not start the app; tests that need the main screen
        // call startApp() themselves.
        State.Session s = server.state.openSession(u);
        LoginManager.getInstance().setToken(s.token);
        UserInfo info = new UserInfo();
        info.setUid(u.uid());
        info.setUsername(u.username);
        info.setUniqkey(u.uniqkey);
        LoginManager.getInstance().user = info;
        return u;
    }

    /** Requests that ApiUtils.isRepeatedClick() gates come at a person's pace (half a second apart). */
    static void pause() {
        // 600 ms of virtual time clears the half-second gap with a margin.
        advance(600);
    }

    /**
     * Compares against the latest toast only, so an earlier toast with the same text no longer
     * counts once another has appeared.
     */
    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** A 月卡 order of the user's, unpaid, as the money checkout leaves it. */
    static State.Order order(State.User u, String payid) {
        // Builds the order directly in server state; ispaid is not set here, so a test marks it
        // paid itself when needed.
        State.Order order = new State.Order();
        order.uid = u.id;
        order.createdAt = server.state.now();
        order.payid = payid;
        order.pkgid = "1";
        order.itemname = "月卡";
        order.amount = "30.00";
        order.daylen = 30;
        order.sysgid = 5;
        order.paycode = "shangfu.alipay_wap";
        order.paytype = "shangfu";
        order.payway = "alipay_wap";
        server.state.orders.add(order);
        return order;
    }

    /** A ticket of the user's of the given type, as the feedback forms leave it. */
    static State.Feedback ticket(State.User u, int cid, String content) {
        State.Feedback f = new State.Feedback();
        // The id combines user and type: user 800037 with cid 6 gives 8000376, so ids stay
        // distinct with one ticket per type per user.
        f.id = u.id * 10 + cid;
        f.uid = u.id;
        f.cid = cid;
        f.content = content;
        f.time = server.state.now();
        server.state.feedbacks.add(f);
        return f;
    }

    private static MembersRechargeActivity membersRecharge() {
        ARouter.getInstance().build("/activity/members_recharge").navigation();
        MembersRechargeActivity recharge = follow();
        // Both entry helpers wait until three packages have loaded before a test touches the list.
        await(() -> recharge.pkgAdapter.getCount() == 3);
        return recharge;
    }

    private static MembersActivity members() {
        ARouter.getInstance().build("/activity/members").navigation();
        MembersActivity members = follow();
        await(() -> members.pkgAdapter.getCount() == 3);
        return members;
    }

    @Test
    public void buyingVipWithCoinsTakesTheCoinsAndRaisesTheLevel() {
        State.User u = login(1000);
        MembersActivity members = members();
        // the recommended package (季卡, 800 coins, 90 days) is chosen first
        assertEquals("季卡", members.pkgAdapter.getItem(members.selectedPosition).getPkgname());
        assertTrue(texts(members.mGridView).containsAll(Arrays.asList("月卡", "300", "季卡", "800", "年卡", "2680")));
        // pause() spaces the buy click from the earlier requests.
        pause();
        members.mBtnSuperVip.performClick();
        await(() -> toast("开通成功"));
        // 1000 coins less the 800 of 季卡 leaves 200. The level becomes sysgid 5, and the due date
        // lies over 89 days ahead, which leaves a margin for time passing during the test.
        assertEquals(200, u.goldcoin);
        assertEquals(5, server.state.sysgid(u));
        assertTrue(server.state.vipDue(u) > server.state.now() + 89 * State.DAY);
    }

    @Test
    public void coinsShortOfThePriceShowTheServersMessageAndBuyNothing() {
        // 799 is one coin below the 800 of the preselected package, the closest case to the price.
        State.User u = login(799);
        MembersActivity members = members();
        pause();
        members.mBtnSuperVip.performClick();
        await(() -> toast("金币余额不足"));
        // When the server refuses, the balance stays untouched and no VIP is granted.
        assertEquals(799, u.goldcoin);
        assertFalse(server.state.isVip(u));
    }

    @Test
    public void withoutOnlinePayWaysTheCustomerServiceTabComesFirstAndTheOnlineTabStillOpens() {
        login(0);
        // Empties the payways of the first payment entry in the shared seed; the finally block
        // puts them back so that later tests see the original list.
        JsonObject online = server.state.seed.getAsJsonArray("payments").get(0).getAsJsonObject();
        JsonElement ways = online.remove("payways");
        online.add("payways", new JsonArray());
        try {
            MembersRechargeActivity recharge = membersRecharge();
            // With no online ways, the customer-service tab is listed first and the online tab
            // moves to position 1.
            assertEquals(Arrays.asList("客服支付", "在线支付"), recharge.tabTitles);
            recharge.viewPager.setCurrentItem(1);
            // Idling the main looper lets the pager attach the fragment before isShown is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((PayOnlineFragment) recharge.fragments.get(1)).getView().isShown());
        } finally {
            online.add("payways", ways);
        }
    }

    @Test
    public void payingWithMoneyLeavesAnUnpaidOrderListedInTheRecord() {
        State.User u = login(0);
        MembersRechargeActivity recharge = membersRecharge();
        assertEquals("在线支付", recharge.tabTitles.get(0));
        PayOnlineFragment online = (PayOnlineFragment) recharge.fragments.get(0);
        // the buyer picks 月卡 (the preselected 季卡 reaches the tab only if it listens before the packages arrive)
        recharge.mGridView.performItemClick(recharge.mGridView.getChildAt(0), 0, 0);
        // The intro text confirms that the online fragment received the choice before paying.
        await(() -> "已经选择月卡会员套餐".equals(online.introTv.getText().toString()));
        pause();
        online.getView().findViewById(R.id.btn_online_recharge).performClick();
        // The checkout opens the pay page as an outgoing activity: peeking waits without consuming
        // it, then getNextStartedActivity takes it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent payPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        List<State.Order> orders = server.state.orders.stream().filter(o -> o.uid == u.id).collect(Collectors.toList());
        // Exactly one order exists for this user, created by the click, still unpaid, and pointing
        // at the server's pay/<payid> page.
        assertEquals(1, orders.size());
        State.Order order = orders.get(0);
        assertEquals("1", order.pkgid);
        assertEquals("shangfu.alipay_wap", order.paycode);
        assertEquals(0, order.ispaid);
        assertEquals(Intent.ACTION_VIEW, payPage.getAction());
        assertEquals(server.baseUrl() + "pay/" + order.payid, payPage.getDataString());
        assertFalse(server.state.isVip(u));

        ARouter.getInstance().build("/activity/recharge_record").navigation();
        RechargeRecordActivity record = follow();
        // The record screen lists the unpaid order by its number and amount.
        await(() -> texts(record.getWindow().getDecorView()).contains("支付订单：" + order.payid));
        assertTrue(texts(record.getWindow().getDecorView()).contains("￥30.00"));
    }

    /** The gallery's pictures, as MediaStore answers for them: each with its file in the app's cache folder. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready; it keeps no state to set up.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aRechargeComplaintNeedsItsFieldsAndIsKeptForTheChosenOrder() throws IOException {
        State.User u = login(0);
        // The complaint form offers this unpaid order in its order picker.
        State.Order order = order(u, "P" + u.id);

        ARouter.getInstance().build("/activity/recharge_feedback").navigation();
        RechargeFeedbackActivity complaint = follow();
        RechargeFeedbackFragment form = (RechargeFeedbackFragment) complaint.fragments.get(0);
        await(() -> form.presenter != null);
        form.getView().findViewById(R.id.btn_submit).performClick();
        // Submitting with no order chosen is refused with a toast at once, before anything reaches
        // the server.
        assertTrue(toast("订单编号不能为空"));
        advance(600); // the form's clicks are debounced: one at a time, as a person taps

        form.getView().findViewById(R.id.rly_select_order).performClick();
        OrderSelectActivity select = follow();
        await(() -> select.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Choosing the first row returns to the form with that order's number filled in.
        select.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(order.payid, form.orderIdTv.getText().toString());
        form.nameET.setText("张三");
        advance(600);
        form.getView().findViewById(R.id.btn_submit).performClick();
        // With the order and the name filled, the next missing field is the payment account.
        assertTrue(toast("付款账号不能为空"));

        form.accountET.setText("zhangsan@example.com");
        form.contentEt.setText("付了30元只到账一部分");
        // the optional picture, chosen in the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, "media");
        ImageIO.write(new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "png", new File(complaint.getCacheDir(), "receipt.png"));
        advance(600);
        form.getView().findViewById(R.id.tv_select_phone).performClick();
        Intent pick = shadowOf(complaint).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds the pick result back as if the gallery had returned receipt.png; Gallery maps that
        // last segment to the cache file.
        shadowOf(complaint).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/receipt.png")));
        assertEquals(View.VISIBLE, form.albumIv.getVisibility());
        advance(600);
        // This choice sets the complaint type, which the server stores as cid 6.
        form.getView().findViewById(R.id.tv_recharge_less).performClick();
        advance(600);
        form.getView().findViewById(R.id.btn_submit).performClick();
        await(() -> server.state.feedbacks.stream().anyMatch(f -> f.uid == u.id));
        State.Feedback kept = server.state.feedbacks.stream().filter(f -> f.uid == u.id).findFirst().get();
        assertEquals(order.payid, kept.payid);
        assertEquals(6, kept.cid);
        assertEquals("张三", kept.payname);
        assertEquals("付了30元只到账一部分", kept.content);
        // One picture is stored: the chosen receipt travels with the complaint.
        assertEquals(1, kept.pics.size());
        await(() -> toast("提交成功"));
    }

    @Test
    public void theCustomerServiceRecordListsThePaidOrdersAndCopiesTheirNumbers() {
        State.User u = login(0);
        MembersRechargeActivity recharge = membersRecharge();
        // The online tab comes first here, so the second fragment is the customer-service tab; its
        // order entry opens the record.
        View kf = recharge.fragments.get(1).getView();
        kf.findViewById(R.id.rly_order).performClick();
        KFOrderQueryActivity none = follow();
        // With no paid orders, the record shows its empty view with the contact hint.
        await(() -> none.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertTrue(texts(none.getWindow().getDecorView()).contains("如已付款未到账，请联系客服"));

        State.Order paid = order(u, "PK" + u.id);
        paid.ispaid = 1; // confirmed by the customer service, outside the app
        // An unpaid order is added as well; only the paid one should be listed.
        order(u, "PU" + u.id);
        pause();
        kf.findViewById(R.id.rly_order).performClick();
        KFOrderQueryActivity record = follow();
        await(() -> record.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, record.adapter.getItemCount());
        View row = record.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The row texts in layout order: number, copy, status, formatted creation time, amount and
        // the recharge-again action.
        assertEquals(Arrays.asList("订单号 " + paid.payid, "复制", "支付成功", server.state.format(paid.createdAt), "￥30.00", "再次充值"),
                texts(row));
        row.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) record.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(paid.payid, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(toast("复制成功"));
    }

    @Test
    public void aMemberOutOfPlaysIsToldToRaiseTheLevelAndTheTipLeadsThere() {
        State.User u = login(0);
        // Rolls the user's daily counters first, then fills ten plays, which the server reports as
        // the day's plays used up.
        server.state.roll(u);
        for (int i = 0; i < 10; i++) {
            u.playsToday.add("used_" + i);
        }
        // Opening a series by its vodid triggers the play check.
        WatchTest.openVideo(WatchTest.series().vodid);
        await(() -> WatchTest.dialogTexts().contains("今日观看次数已用完\n请提升会员等级后继续观看"));
        // Picks the VipTipDialog out of all shown dialogs, since other dialogs may be open too.
        VipTipDialog tip = (VipTipDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VipTipDialog).findFirst().get();
        assertEquals("提升等级", tip.btnSure.getText().toString());
        tip.btnSure.performClick();
        assertFalse(tip.isShowing());
        // The button closes the tip and starts PromoteCenterActivity.
        assertEquals(PromoteCenterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theComplaintsTabListsOnlyRechargeComplaintsAndOpensOne() {
        State.User u = login(0);
        ticket(u, 1, "播放卡顿"); // general feedback, listed elsewhere
        State.Feedback kept = ticket(u, 6, "付了30元只到账一部分"); // the complaint of the test above

        ARouter.getInstance().build("/activity/recharge_feedback").navigation();
        RechargeFeedbackActivity complaint = follow();
        RechargeFeedbackListFragment mine = (RechargeFeedbackListFragment) complaint.fragments.get(1);
        complaint.tablayout.tabStrip.getChildAt(1).performClick(); // 我的反馈: the list loads when its tab is shown
        await(() -> mine.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        // Only the cid 6 ticket is listed; the cid 1 ticket is left out.
        assertEquals(1, mine.adapter.getData().size());
        View row = mine.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).containsAll(Arrays.asList("少充", server.state.format(kept.time), kept.content)));
        row.performClick();
        RechargeFeedbackDetailActivity detail = follow();
        await(() -> "少充".equals(detail.orderTypeTv.getText().toString()));
        // The detail shows the ticket id as its number and the formatted ticket time.
        assertEquals(String.valueOf(kept.id), detail.orderIdTv.getText().toString());
        assertEquals(server.state.format(kept.time), detail.orderTimeTv.getText().toString());
    }

    @Test
    public void theRechargeHelpExplainsBothWaysToPayAndWhereToComplain() {
        login(0);
        MembersRechargeActivity recharge = membersRecharge();
        recharge.findViewById(R.id.tv_helper).performClick();
        RechargeHelperActivity help = follow();
        List<String> shown = texts(help.getWindow().getDecorView());
        assertTrue(shown.contains("充值帮助"));
        // The last text on the screen is the help body, which names both ways to pay and the
        // complaint entry.
        String text = shown.get(shown.size() - 1);
        assertTrue(text.contains("在线充值") && text.contains("客服充值") && text.contains("“充值反馈”"));
    }
}
