/*
 * Binds the withdrawal screen's account label, available-amount label and amount field to the
 * activity. It also looks up three clickable views, each given its own listener object built from
 * this binding and the activity. The clickable views are kept in fields because the activity has
 * no field for them, and unbind needs them to remove the listeners. unbind clears the activity's
 * fields, detaches each listener and drops every reference. It throws if it is called a second
 * time.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.TakeAllClickListener;
import unnamed.TypeRlyClickListener;
import unnamed.WithdrawalDebounceClickListener;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    public WithdrawalActivity target;

    /**
     * These are held only so unbind can reach the views after binding.
     */
    public View typeRlyView;
    public View takeAllView;
    public View btnOkView;

    @UiThread
    public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
        this.target = target;

        target.txAccount =  Utils.findRequiredViewAsType(source, R.id.type_tx, "field 'txAccount'", TextView.class);
        target.txTotalAccount =  Utils.findRequiredViewAsType(source, R.id.total_account_tx, "field 'txTotalAccount'", TextView.class);
        target.etMoney =  Utils.findRequiredViewAsType(source, R.id.money_et, "field 'etMoney'", EditText.class);
        // The view is looked up without a type cast because it is only used as a click target.
        View typeRly = Utils.findRequiredView(source, R.id.type_rly, "method 'onClick'");
        typeRlyView = typeRly;
        typeRly.setOnClickListener(new TypeRlyClickListener(this,target));
        View takeAll = Utils.findRequiredView(source, R.id.take_all_tx, "method 'onClick'");
        takeAllView = takeAll;
        takeAll.setOnClickListener(new TakeAllClickListener(this,target));
        View btnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        btnOkView = btnOk;
        // The confirm button gets its own listener class, separate from the other two clickable
        // views.
        btnOk.setOnClickListener(new WithdrawalDebounceClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalActivity target = this.target;
        // Throwing on a cleared target also protects the view fields below from being dereferenced
        // after they were set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txAccount = null;
        target.txTotalAccount = null;
        target.etMoney = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // objects tied to this binding or the activity.
        typeRlyView.setOnClickListener(null);
        typeRlyView = null;
        takeAllView.setOnClickListener(null);
        takeAllView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
