/*
 * Shows and saves the user's withdrawal account. initData2 runs loadCard, which asks ApiUtils for
 * the current account with a WithdrawAccountObserver. The loaded card comes back through the
 * static applyCard, which calls setCard to store it, show the save action and fill the two fields.
 * Tapping the right title checks both fields and then uses the card field to choose between the
 * two calls: it updates the loaded card by its id, or adds a new account when no card is held.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.bean.CardBean;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import unnamed.UpdateAccountObserver;
import unnamed.WithdrawAccountObserver;
import unnamed.WithdrawalAccountObserver;

/**
 * The three view fields are assigned by WithdrawalAccountActivity_ViewBinding, so they are only
 * usable once that binding has run.
 */
public class WithdrawalAccountActivity extends UIActivity implements OnTitleBarListener {

    public EditText etZfbAccount;
    public EditText etRealName;

    public TitleBar titleBar;

    public CardBean card;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_account;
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
        loadCard();
    }

    public final void loadCard() {
        ApiUtils.getWithdrawAccount(this, new WithdrawAccountObserver(this, this));
    }

    // Lets callbacks outside this class hand over the loaded card.
    public static void applyCard(WithdrawalAccountActivity activity, CardBean card) {
        activity.setCard(card);
    }

    /**
     * A null card still shows the save action but leaves both fields as they are, so a later save
     * goes through addAccount.
     */
    public final void setCard(CardBean card) {
        this.card = card;
        // The save label is set only here, so the right-title action appears only after a load
        // result has been applied.
        titleBar.setRightTitle("保存");
        if (this.card != null) {
            etRealName.setText(card.getName());
            etZfbAccount.setText(this.card.getCardnum());
        }
    }

    /**
     * cardId comes from the loaded card, so this path only runs after setCard received a non-null
     * card.
     */
    public final void updateAccount(String account, String cardId, String name) {
        ApiUtils.updateWithdrawAccount(this, account, cardId, name, new UpdateAccountObserver(this, this));
    }

    public final void addAccount(String account, String name) {
        ApiUtils.addWithdrawAccount(this, account, name, new WithdrawalAccountObserver(this, this));
    }

    public WithdrawalAccountActivity() {
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The name is checked before the account, so when both fields are empty only the name
        // prompt is shown.
        String realName = etRealName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showLong("请输入你的姓名");
            return;
        }

        String account = etZfbAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showLong("账号不能为空");
            return;
        }
        // The held card decides the call: with a card the existing account is updated by its card
        // id, and without one a new account is added.
        if (card != null) {
            updateAccount(account, card.getCardid(), realName);
        } else {
            addAccount(account, realName);
        }
    }
}
