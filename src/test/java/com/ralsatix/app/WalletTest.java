package com.ralsatix.app;

import static com.ralsatix.app.VipTest.login;
import static com.ralsatix.app.VipTest.pause;
import static com.ralsatix.app.VipTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.ui.activity.BoxActivity;
import com.ralsatix.app.ui.activity.MyPromoteActivity;
import com.ralsatix.app.ui.activity.MyWalletActivity;
import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.WithdrawListActivity;
import com.ralsatix.app.ui.activity.WithdrawalAccountActivity;
import com.ralsatix.app.ui.activity.WithdrawalActivity;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;
import com.xxys1.app.R;

import java.util.List;
import java.util.stream.Collectors;

import backend.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The wallet: the withdrawal account, withdrawals, boxes and invitations. */
public class WalletTest extends AppTest {
    private static List<State.Withdrawal> withdrawals(State.User u) {
        return server.state.withdrawals.stream().filter(w -> w.uid == u.id).collect(Collectors.toList());
    }

    private static boolean hasCard(State.User u) {
        return server.state.cards.stream().anyMatch(c -> c.uid == u.id);
    }

    private static WithdrawalAccountActivity accountScreen() {
        ARouter.getInstance().build("/activity/withdrawal_account").navigation();
        WithdrawalAccountActivity account = follow();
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
        account.titleBar.getRightView().performClick();
        await(() -> hasCard(u));
        assertEquals("张三", server.state.cards.stream().filter(c -> c.uid == u.id).findFirst().get().name);

        ARouter.getInstance().build("/activity/withdrawal").navigation();
        WithdrawalActivity withdrawal = follow();
        await(() -> "zhangsan@example.com".contentEquals(withdrawal.txAccount.getText()));
        assertEquals("可提现金额￥60.00", withdrawal.txTotalAccount.getText().toString());
        withdrawal.etMoney.setText("50");
        pause();
        withdrawal.findViewById(R.id.btn_ok).performClick();
        await(() -> "可提现金额￥10.00".contentEquals(withdrawal.txTotalAccount.getText()));
        assertEquals(1, withdrawals(u).size());
        assertEquals(1, withdrawals(u).get(0).status);
        assertEquals(5000, server.state.frozenCents(u));
        assertEquals(1000, u.goldcoin);

        ARouter.getInstance().build("/activity/widthdraw_list").navigation();
        WithdrawListActivity list = follow();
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
        account.titleBar.getRightView().performClick();
        assertTrue(toast("请输入你的姓名"));
        account.etZfbAccount.setText("");
        account.etRealName.setText("张三");
        account.titleBar.getRightView().performClick();
        assertTrue(toast("账号不能为空"));
        pause();
        account.etZfbAccount.setText("zhangsan@example.com");
        account.titleBar.getRightView().performClick();
        await(() -> hasCard(u));

        ARouter.getInstance().build("/activity/withdrawal").navigation();
        WithdrawalActivity withdrawal = follow();
        await(() -> withdrawal.selectedCard != null);
        withdrawal.etMoney.setText("49.99");
        withdrawal.findViewById(R.id.btn_ok).performClick();
        TaskFinishDialog dialog = (TaskFinishDialog) ShadowDialog.getLatestDialog();
        assertEquals("提现金额最小为50元", dialog.mContent.getText().toString());
        assertTrue(withdrawals(u).isEmpty());
    }

    @Test
    public void openingAnOpenBoxCreditsItsCoins() {
        State.User u = login(0);
        State.User invitee = new State.User();
        invitee.id = u.id + 1000000;
        invitee.username = "invitee" + u.id;
        invitee.inviterId = u.id;
        server.state.users.put(invitee.id, invitee);
        ARouter.getInstance().build("/activity/box_task").navigation();
        BoxActivity box = follow();
        await(() -> box.adapter.getItemCount() > 0 && box.adapter.getItem(0).getTaskid() != null
                && box.adapter.getItem(0).getTaskstatus() == 1);
        assertEquals(0, box.adapter.getItem(1).getTaskstatus()); // three invitees needed
        await(() -> box.recyclerView.findViewHolderForAdapterPosition(0) != null);
        pause();
        box.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> box.rlyGetRootView.getVisibility() == View.VISIBLE);
        int coins = Integer.parseInt(box.goldTv.getText().toString());
        assertTrue(coins >= 5 && coins <= 10);
        assertEquals(coins, u.goldcoin);
        assertEquals("1", u.boxesOpened.keySet().iterator().next());
    }

    @Test
    public void aRegistrationWithTheInviteCodeShowsInTheInvitersList() {
        State.User inviter = login(0);
        String inviterToken = LoginManager.getInstance().getToken();
        LoginManager.getInstance().user = null;
        ARouter.getInstance().build("/activity/register").navigation();
        RegisterActivity register = follow();
        String phone = "137" + String.valueOf(inviter.id).substring(0, 6) + "12";
        register.etPhoneNum.setText(phone);
        pause();
        register.findViewById(R.id.tv_get_code).performClick();
        await(() -> server.state.codeFor("+86" + phone) != null);
        register.mEtCode.setText(server.state.codeFor("+86" + phone));
        register.pwdEditText.setText("secret1");
        register.inviteCodeEditText.setText(inviter.uniqkey);
        register.checkBox.setChecked(true);
        pause();
        register.findViewById(R.id.btn_register).performClick();
        await(() -> !server.state.invitees(inviter).isEmpty());
        assertEquals(10, inviter.goldcoin);

        LoginManager.getInstance().setToken(inviterToken);
        ARouter.getInstance().build("/activity/myPromote").navigation();
        MyPromoteActivity promote = follow();
        await(() -> "1人".contentEquals(promote.tv_all.getText()));
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        await(() -> texts(promote.getWindow().getDecorView()).contains(masked));
    }

    @Test
    public void walletShowsTheCoinsAndWhatTheyAreWorth() {
        login(1234);
        ARouter.getInstance().build("/activity/my_coin_wallet").navigation();
        MyWalletActivity wallet = follow();
        await(() -> "1234".contentEquals(wallet.tvCoin.getText()));
        assertEquals("12.34", wallet.tvMoney.getText().toString());
        wallet.findViewById(R.id.rl_cash).performClick();
        WithdrawalActivity withdrawal = follow();
        await(() -> "可提现金额￥12.34".contentEquals(withdrawal.txTotalAccount.getText()));
    }
}
