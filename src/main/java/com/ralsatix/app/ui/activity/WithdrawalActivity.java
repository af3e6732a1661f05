/*
 * Runs the withdrawal screen. Each onResume asks ApiUtils for withdraw info through a
 * WithdrawInfoObserver, and the result comes back through the static applyAccountInfo into
 * updateAccountView. That method stores the available amount and account and shows the first card.
 * onClick handles three view ids: one opens the account route, one copies the available amount
 * into the amount field, and the confirm button checks the selected card and the amount before
 * withdraw sends the request through a WithdrawObserver. The right title opens the withdrawal list
 * route.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.OnTitleBarListener;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.bean.AccountBean;
import com.ralsatix.app.module.bean.CardBean;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.List;

import unnamed.WithdrawInfoObserver;
import unnamed.WithdrawObserver;

public class WithdrawalActivity extends UIActivity implements OnTitleBarListener {

    public TextView txAccount;
    public TextView txTotalAccount;
    public EditText etMoney;
    public CardBean selectedCard;
    public AccountBean account;
    public String availableAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The info is reloaded on every resume, so coming back from the account screen shows the
        // card saved there.
        loadAccountInfo();
    }

    public final void loadAccountInfo() {
        ApiUtils.getWithdrawInfo(this, new WithdrawInfoObserver(this, this));
    }

    // Lets callbacks outside this class reload the account info.
    public static void reloadAccountInfo(WithdrawalActivity activity) {
        activity.loadAccountInfo();
    }

    // Lets callbacks outside this class hand over the loaded account info.
    public static void applyAccountInfo(WithdrawalActivity activity, String availableAmount, AccountBean account, List cardList) {
        activity.updateAccountView(availableAmount, account, cardList);
    }

    public final void updateAccountView(String availableAmount, AccountBean account, List<CardBean> cardList) {
        // A null account keeps the one stored earlier, but the amount on the next line is always
        // overwritten, even with null or empty.
        if (account != null) {
            this.account = account;
        }
        this.availableAmount = availableAmount;
        if (!TextUtils.isEmpty(availableAmount)) {
            txTotalAccount.setText("可提现金额￥" + availableAmount);
        }

        // Only the first card in the list is shown and selected. An empty or null list changes
        // only the label, so selectedCard keeps any card set by an earlier call.
        if (cardList != null && cardList.size() > 0) {
            CardBean card = cardList.get(0);
            String cardNum = card.getCardnum();
            // An empty card number leaves the label as it was, but the card is still selected.
            if (!TextUtils.isEmpty(cardNum)) {
                txAccount.setText(cardNum);
            }
            selectedCard = card;
        } else {
            txAccount.setText("选择到账方式");
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_rly:
                ARouter.getInstance().build("/activity/withdrawal_account").navigation();
                break;
            case R.id.take_all_tx:
                if (TextUtils.isEmpty(availableAmount)) {
                    // When no amount is known, "0.00" is written both to the field and back into
                    // availableAmount.
                    availableAmount = "0.00";
                }
                etMoney.setText(availableAmount);
                break;
            case R.id.btn_ok:
                if (selectedCard == null) {
                    ToastUtils.showShort("请选择到账方式");
                    return;
                }
                String money = etMoney.getText().toString();
                String cardId = selectedCard.getCardid();
                // An empty or malformed amount counts as below the minimum.
                double amount;
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // For example, "49.99" or "abc" (parsed as 0) opens the minimum-amount dialog,
                // while "50" calls withdraw with the text exactly as typed, not with the parsed
                // number.
                if (amount < 50) {
                    TaskFinishDialog.showDialog(this, R.mipmap.img_zxje, "提现金额最小为50元", "", "知道了", null);
                } else {
                    withdraw(cardId, money);
                }
                break;
        }
    }

    public final void withdraw(String id, String money) {
        ApiUtils.requestWithdraw(this, id, money, new WithdrawObserver(this, this));
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        ARouter.getInstance().build("/activity/widthdraw_list").navigation();
    }
}
