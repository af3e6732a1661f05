/*
 * Covers the wallet, withdrawals, invitations, boxes, tasks, earnings and sharing. Users come from
 * VipTest.login, and their coins show on screen at 100 to the yuan. The helpers read the server's
 * withdrawals and cards by uid, plant invitees straight into server state, and read the clipboard
 * and the reward dialog. Tests navigate with ARouter, wait for asynchronous loads with await() and
 * call pause() before clicks that the app debounces.
 */
package com.ralsatix.app;

import static com.ralsatix.app.VipTest.login;
import static com.ralsatix.app.VipTest.pause;
import static com.ralsatix.app.VipTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.ui.activity.BoxActivity;
import com.ralsatix.app.ui.activity.BoxShareActivity;
import com.ralsatix.app.ui.activity.LookMoneyActivity;
import com.ralsatix.app.ui.activity.MyEarningsActivity;
import com.ralsatix.app.ui.activity.MyPromoteActivity;
import com.ralsatix.app.ui.activity.MyWalletActivity;
import com.ralsatix.app.ui.activity.PromotMethodActivity;
import com.ralsatix.app.ui.activity.PromoteCenterActivity;
import com.ralsatix.app.ui.activity.PushAtOnceAcitivity;
import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.TaskCenterActivity;
import com.ralsatix.app.ui.activity.WithdrawListActivity;
import com.ralsatix.app.ui.activity.WithdrawalAccountActivity;
import com.ralsatix.app.ui.activity.WithdrawalActivity;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;
import com.ralsatix.app.ui.fragment.DailyTaskFragment;
import com.ralsatix.app.ui.fragment.ShareFragment;
import com.ralsatix.app.ui.fragment.WelfareTaskFragment;
import com.xxys1.app.R;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import backend.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The wallet: the withdrawal account, withdrawals, boxes and invitations; tasks, earnings, promotion and sharing. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // saving the invite code goes through MediaStore.insertImage, which decodes the saved picture
public class WalletTest extends AppTest {
    /**
     * The server's withdrawal records for this user, in list order.
     */
    private static List<State.Withdrawal> withdrawals(State.User u) {
        return server.state.withdrawals.stream().filter(w -> w.uid == u.id).collect(Collectors.toList());
    }

    /**
     * True once the server holds a withdrawal card for this user.
     */
    private static boolean hasCard(State.User u) {
        return server.state.cards.stream().anyMatch(c -> c.uid == u.id);
    }

    /** One of the user's friends, registered with the user's code; he has watched a video if watched. */
    private static State.User invitee(State.User u, boolean watched) {
        State.User invitee = new State.User();
        // The invitee's id is the inviter's plus one million, so 800037 becomes 1800037.
        invitee.id = u.id + 1000000;
        invitee.username = "invitee" + u.id;
        invitee.regtime = server.state.now();
        // inviterId links him to u, which counts him as u's friend.
        invitee.inviterId = u.id;
        if (watched) {
            // A play-log entry marks him as having watched, and the earnings screen counts him as
            // active.
            invitee.playlog.put("1", new State.PlayLog());
        }
        // He is stored straight into the server's users without a registration, so no invite coins
        // are credited.
        server.state.users.put(invitee.id, invitee);
        return invitee;
    }

    private static String clipboard() {
        // Reads the first item of the primary clip; it throws if nothing has been copied.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String gold() {
        // The coin text of the latest dialog; the cast fails if the latest dialog is not a
        // TaskFinishDialog.
        return ((TaskFinishDialog) ShadowDialog.getLatestDialog()).tvGold.getText().toString();
    }

    private static WithdrawalAccountActivity accountScreen() {
        ARouter.getInstance().build("/activity/withdrawal_account").navigation();
        WithdrawalAccountActivity account = follow();
        // Waits until the title bar's right view reads 保存 before handing the screen back.
        await(() -> "保存".contentEquals(account.titleBar.getRightView().getText()));
        return account;
    }

    @Test
    public void withdrawalFreezesTheAmountUnderReviewAndIsListed() {
        State.User u = login(6000); // 60.00 at 100 coins a yuan
        WithdrawalAccountActivity account = accountScreen();
        account.etRealName.setText("张三");
        account.etZfbAccount.setText("zhangsan@example.com");
        pause();
        // Saving the account creates a card on the server, and the withdrawal screen then shows
        // it.
        account.titleBar.getRightView().performClick();
        await(() -> hasCard(u));
        assertEquals("张三", server.state.cards.stream().filter(c -> c.uid == u.id).findFirst().get().name);

        ARouter.getInstance().build("/activity/withdrawal").navigation();
        WithdrawalActivity withdrawal = follow();
        await(() -> "zhangsan@example.com".contentEquals(withdrawal.txAccount.getText()));
        // 6000 coins show as 60.00.
        assertEquals("可提现金额￥60.00", withdrawal.txTotalAccount.getText().toString());
        withdrawal.etMoney.setText("50");
        pause();
        withdrawal.findViewById(R.id.btn_ok).performClick();
        // Withdrawing 50 leaves 10.00: 6000 − 5000 coins leaves 1000, while 5000 cents are held
        // frozen under review with status 1.
        await(() -> "可提现金额￥10.00".contentEquals(withdrawal.txTotalAccount.getText()));
        assertEquals(1, withdrawals(u).size());
        assertEquals(1, withdrawals(u).get(0).status);
        assertEquals(5000, server.state.frozenCents(u));
        assertEquals(1000, u.goldcoin);

        ARouter.getInstance().build("/activity/widthdraw_list").navigation();
        WithdrawListActivity list = follow();
        // The list shows the pending status and the amount in two formats.
        await(() -> texts(list.getWindow().getDecorView()).contains("审核中"));
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("¥50.00"));
        assertTrue(shown.toString(), shown.contains("人民币¥50.00"));
    }

    @Test
    public void emptyAccountFieldsAndAmountsUnderFiftyAreRefused() {
        State.User u = login(6000);
        WithdrawalAccountActivity account = accountScreen();
        account.etZfbAccount.setText("zhangsan@example.com");
        // No pause() before these first saves: the refusals are shown as toasts at once, without a
        // server call.
        account.titleBar.getRightView().performClick();
        assertTrue(toast("请输入你的姓名"));
        account.etZfbAccount.setText("");
        account.etRealName.setText("张三");
        account.titleBar.getRightView().performClick();
        assertTrue(toast("账号不能为空"));
        // pause() comes before the save that reaches the server.
        pause();
        account.etZfbAccount.setText("zhangsan@example.com");
        account.titleBar.getRightView().performClick();
        await(() -> hasCard(u));

        ARouter.getInstance().build("/activity/withdrawal").navigation();
        WithdrawalActivity withdrawal = follow();
        await(() -> withdrawal.selectedCard != null);
        // 49.99 is just below the 50 minimum; the refusal appears in a TaskFinishDialog, and
        // nothing is recorded.
        withdrawal.etMoney.setText("49.99");
        withdrawal.findViewById(R.id.btn_ok).performClick();
        TaskFinishDialog dialog = (TaskFinishDialog) ShadowDialog.getLatestDialog();
        assertEquals("提现金额最小为50元", dialog.mContent.getText().toString());
        assertTrue(withdrawals(u).isEmpty());
    }

    @Test
    public void openingAnOpenBoxCreditsItsCoins() {
        State.User u = login(0);
        invitee(u, false);
        ARouter.getInstance().build("/activity/box_task").navigation();
        BoxActivity box = follow();
        // Waits until the first box has a task id and status 1, meaning it can be opened with the
        // one invitee.
        await(() -> box.adapter.getItemCount() > 0 && box.adapter.getItem(0).getTaskid() != null
                && box.adapter.getItem(0).getTaskstatus() == 1);
        assertEquals(0, box.adapter.getItem(1).getTaskstatus()); // three invitees needed
        await(() -> box.recyclerView.findViewHolderForAdapterPosition(0) != null);
        pause();
        box.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> box.rlyGetRootView.getVisibility() == View.VISIBLE);
        // A box gives 5 to 10 coins. Since the balance started at 0, it equals the shown amount,
        // and box 1 is recorded as opened.
        int coins = Integer.parseInt(box.goldTv.getText().toString());
        assertTrue(coins >= 5 && coins <= 10);
        assertEquals(coins, u.goldcoin);
        assertEquals("1", u.boxesOpened.keySet().iterator().next());
    }

    @Test
    public void aRegistrationWithTheInviteCodeShowsInTheInvitersList() {
        State.User inviter = login(0);
        // The inviter's token is set aside and the user cleared, so the register screen acts for a
        // new person; the token is restored later to view the inviter's list.
        String inviterToken = LoginManager.getInstance().getToken();
        LoginManager.getInstance().user = null;
        ARouter.getInstance().build("/activity/register").navigation();
        RegisterActivity register = follow();
        // Builds an 11-digit number from the inviter id: for id 800037, 137 + 800037 + 12 gives
        // 13780003712.
        String phone = "137" + String.valueOf(inviter.id).substring(0, 6) + "12";
        register.etPhoneNum.setText(phone);
        pause();
        register.findViewById(R.id.tv_get_code).performClick();
        // The test server keeps the SMS code for each +86 number, and the test reads it back as a
        // user would from the message.
        await(() -> server.state.codeFor("+86" + phone) != null);
        register.mEtCode.setText(server.state.codeFor("+86" + phone));
        register.pwdEditText.setText("secret1");
        register.inviteCodeEditText.setText(inviter.uniqkey);
        register.checkBox.setChecked(true);
        pause();
        register.findViewById(R.id.btn_register).performClick();
        // the server keeps the new user, then credits the inviter
        await(() -> inviter.goldcoin == 10);
        assertEquals(1, server.state.invitees(inviter).size());

        LoginManager.getInstance().setToken(inviterToken);
        ARouter.getInstance().build("/activity/myPromote").navigation();
        MyPromoteActivity promote = follow();
        await(() -> "1人".contentEquals(promote.tv_all.getText()));
        // Masks the middle four digits: 13780003712 shows as 137****3712.
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        await(() -> texts(promote.getWindow().getDecorView()).contains(masked));
    }

    @Test
    public void walletShowsTheCoinsAndWhatTheyAreWorth() {
        login(1234);
        ARouter.getInstance().build("/activity/my_coin_wallet").navigation();
        MyWalletActivity wallet = follow();
        // 1234 coins show as 12.34, the same figure the withdrawal screen offers.
        await(() -> "1234".contentEquals(wallet.tvCoin.getText()));
        assertEquals("12.34", wallet.tvMoney.getText().toString());
        wallet.findViewById(R.id.rl_cash).performClick();
        WithdrawalActivity withdrawal = follow();
        await(() -> "可提现金额￥12.34".contentEquals(withdrawal.txTotalAccount.getText()));
    }

    @Test
    public void taskCenterShowsTheDaysTasksAndSavingTheInviteCodeCreditsItsCoins() {
        State.User u = login(0);
        server.state.roll(u);
        u.taskDone.put("favorite", 1); // today's 5 favourites are done
        // Granted up front so that saving the invite code can write its image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/activity/taskCenter").navigation();
        TaskCenterActivity center = follow();
        DailyTaskFragment daily = (DailyTaskFragment) center.pageFragments.get(0);
        await(() -> daily.adapter.getCount() == 4);
        List<String> shown = texts(daily.dailyListView);
        // Four daily tasks; texts are read by position after each task's title, so layout order
        // matters: +2 is the description and +3 the status.
        assertEquals("完成任务送1金币，日封顶5次", shown.get(shown.indexOf("点击广告") + 2));
        assertEquals("去完成", shown.get(shown.indexOf("点击广告") + 3));
        assertEquals("已完成", shown.get(shown.indexOf("收藏5部影片") + 3));

        center.viewPager.setCurrentItem(1);
        WelfareTaskFragment welfare = (WelfareTaskFragment) center.pageFragments.get(1);
        // The welfare tab offers saving the invite code until that has been done.
        await(() -> welfare.taskStaus != null && "去保存".contentEquals(welfare.taskStaus.getText()));
        welfare.taskStaus.performClick();
        PushAtOnceAcitivity invite = follow();
        pause();
        invite.findViewById(R.id.saveCodeBtn).performClick();
        await(() -> toast("保存成功") && ShadowDialog.getLatestDialog() instanceof TaskFinishDialog);
        // Saving credits 1 coin, shown both in the dialog and on the server.
        assertEquals("1", gold());
        assertEquals(1, u.goldcoin);

        // Reopening the task centre reloads from the server, which now reports the task as saved
        // and no longer clickable.
        ARouter.getInstance().build("/activity/taskCenter").navigation();
        TaskCenterActivity again = follow();
        again.viewPager.setCurrentItem(1);
        WelfareTaskFragment saved = (WelfareTaskFragment) again.pageFragments.get(1);
        await(() -> saved.taskStaus != null && "已保存".contentEquals(saved.taskStaus.getText()));
        assertFalse(saved.taskStaus.isClickable());
    }

    @Test
    public void earningsShowTheFriendsCountsAndPageToTheLastRow() {
        State.User u = login(0);
        State.User friend = invitee(u, true);
        // 25 credits of 10 coins make 250 in all, more than one 20-row page, so the list must
        // page.
        for (int i = 0; i < 25; i++) {
            server.state.credit(u, 10, "邀请奖励", friend, "");
        }
        ARouter.getInstance().build("/activity/my_coin_wallet").navigation();
        MyWalletActivity wallet = follow();
        wallet.findViewById(R.id.rl_earn_record).performClick();
        MyEarningsActivity earnings = follow();
        await(() -> earnings.adapter.getCount() == 20);
        assertEquals("1", earnings.tvFriends.getText().toString());
        assertEquals("1", earnings.tvActive.getText().toString());
        assertEquals("250", earnings.tvAll.getText().toString());
        earnings.easyRecyclerView.mRecycler.scrollToPosition(20); // the more footer
        // Loading the next page brings the remaining 5 rows.
        await(() -> earnings.adapter.getCount() == 25);

        server.state.credit(u, 7, "邀请奖励", friend, "");
        // A refresh reloads from the first page: the new 7-coin credit is the newest, tops the
        // list and raises the total to 257.
        earnings.refreshLayout.refreshListener.onRefresh(earnings.refreshLayout);
        await(() -> "257".contentEquals(earnings.tvAll.getText()));
        assertEquals("7", earnings.adapter.getItem(0).getCoinnum());
        advance(100); // the list lays out its new rows in this test, not in the next one
    }

    @Test
    public void lookMoneyAndPromoteCenterTellTheRewardsAndLeadToTheInviteScreen() {
        State.User u = login(0);
        invitee(u, false);
        startApp(); // the splash loads the texts of the reward page
        ARouter.getInstance().build("/activity/my_coin_wallet").navigation();
        MyWalletActivity wallet = follow();
        wallet.findViewById(R.id.rl_promote).performClick();
        LookMoneyActivity look = follow();
        // The reward texts come from what the splash loaded at the start above.
        assertEquals("每邀请1位好友注册", look.tvDes1.getText().toString());
        assertEquals("10", look.tvReward1.getText().toString());
        assertEquals("5-10", look.tvReward2.getText().toString());
        look.findViewById(R.id.look_earnings).performClick();
        assertTrue(follow() instanceof MyEarningsActivity);
        look.findViewById(R.id.start_money_rly).performClick();
        assertTrue(follow() instanceof PushAtOnceAcitivity);

        ARouter.getInstance().build("/activity/promoteCenter").navigation();
        PromoteCenterActivity center = follow();
        await(() -> center.mPromoteView.mVipInfoLayout.getVisibility() == View.VISIBLE);
        assertEquals(u.uniqkey, center.mPromoteView.mUserCode.getText().toString());
        assertEquals(50, center.mPromoteView.mVipProgress.getProgress()); // 1 of the 2 friends VIP2 needs
        center.findViewById(R.id.btn_ljtg).performClick();
        assertTrue(follow() instanceof PushAtOnceAcitivity);
        center.mTitleBar.getRightView().performClick();
        assertTrue(follow() instanceof MyPromoteActivity);

        // With no user signed in, the same button leads to registration instead.
        LoginManager.getInstance().user = null;
        look.findViewById(R.id.start_money_rly).performClick();
        assertTrue(follow() instanceof RegisterActivity);
    }

    @Test
    public void aGuestTappingTheShareTabIsSentToRegisterAndHomeStaysSelected() {
        MainActivity main = startApp();
        // A guest choosing the share tab is sent to register, and the selection falls back to
        // home.
        main.mBottomNavigationView.setSelectedItemId(R.id.home_share);
        assertTrue(follow() instanceof RegisterActivity);
        assertEquals(R.id.menu_home, main.mBottomNavigationView.getSelectedItemId());
    }

    @Test
    public void shareTabShowsTheCodeCopiesTheLinkAndSavesTheQrCode() {
        State.User u = login(0);
        MainActivity main = startApp();
        main.mBottomNavigationView.setSelectedItemId(R.id.home_share);
        // The share fragment is found among the main screen's fragments by its type.
        ShareFragment share = (ShareFragment) main.fragments.stream().filter(f -> f instanceof ShareFragment).findFirst().get();
        await(() -> share.codeImage.getDrawable() != null);
        assertEquals(u.uniqkey, share.codeText.getText().toString());
        pause();
        share.getView().findViewById(R.id.copyUrlBtn).performClick();
        await(() -> toast("复制成功"));
        assertEquals(server.baseUrl() + "i/" + u.uniqkey, clipboard());

        share.getView().findViewById(R.id.saveCodeBtn).performClick();
        // Without the storage permission, saving is refused with a toast; after the grant and a
        // pause, the second click saves.
        assertTrue(toast("App未能获取相关权限，部分功能可能不能正常使用"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pause();
        share.getView().findViewById(R.id.saveCodeBtn).performClick();
        await(() -> toast("保存成功") && ShadowDialog.getLatestDialog() instanceof TaskFinishDialog);
        // The save credits 1 coin.
        assertEquals("1", gold());
        assertEquals(1, u.goldcoin);
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xjtg_code.png"); // no card is mounted
        // The saved file decodes to a real picture, which needs the native graphics mode set on
        // the class.
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).getWidth() > 0);

        share.getView().findViewById(R.id.tv_promote).performClick();
        PromotMethodActivity method = follow();
        method.findViewById(R.id.btn_promote).performClick();
        // The promote button on the method screen closes that screen.
        assertTrue(method.isFinishing());
    }

    @Test
    public void boxShareShowsTheCodeCopiesTheShareTextAndSavesTheCode() {
        State.User u = login(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/activity/box_task").navigation();
        BoxActivity box = follow();
        box.btnPromote.performClick();
        BoxShareActivity share = follow();
        // Waits for both the share text and the code picture to be set.
        await(() -> share.shareLink != null && share.codeImage.getDrawable() != null);
        assertEquals(u.uniqkey, share.codeTv.getText().toString());
        share.findViewById(R.id.btn_copy_link).performClick();
        assertEquals(share.shareLink, clipboard());
        // The share text holds the code, a full-width colon and the invite URL i/<code> on the
        // test server.
        assertTrue(clipboard().contains(u.uniqkey + "：" + server.baseUrl() + "i/" + u.uniqkey));
        pause();
        share.findViewById(R.id.btn_save_code).performClick();
        assertTrue(toast("保存成功"));
    }
}
