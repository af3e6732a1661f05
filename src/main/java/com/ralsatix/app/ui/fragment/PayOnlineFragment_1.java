/*
 * An online payment page with four fixed radio rows for pay ways instead of a list. initData3
 * reads the "payment" argument and shows the rows it allows. onClick moves the radio check between
 * rows or starts an order, and a VipPkg received over EventBus fills the price texts. The order is
 * created with the fixed code from getPayCode, whichever row is checked.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.VipPayResponse;
import com.ralsatix.app.module.bean.VipPayment;
import com.ralsatix.app.module.bean.VipPkg;
import com.ralsatix.app.mvp.present.VipPayPresent;
import com.ralsatix.app.mvp.view.PayView;
import com.xxys1.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayOnlineFragment_1 extends UILazyFragment implements PayView {

	public RelativeLayout zfbGroup;

	public RelativeLayout wxGroup;

	public RelativeLayout ysfGroup;

	public RelativeLayout ylGroup;

	public RadioButton zfbRB;

	public RadioButton wxRB;

	public RadioButton ysfRB;

	public RadioButton ylRB;

	public TextView priceTv;
	public TextView introTv;

	public VipPkg pkg;
	public VipPayment payment;

	public VipPayPresent presenter;
	public UIActivity activity;

	@Override
	public int getLayoutId() {
		return R.layout.item_pay_online;
	}

	@Override
	public void showPayResult(VipPayResponse.DataBean dataBean) {
		Uri uri = Uri.parse(dataBean.getPay_url());
		Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		if (activity != null) {
			activity.startActivity(intent);
		}

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		activity = (UIActivity)context;
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(VipPkg pkg) {
		this.pkg = pkg;
		updatePriceInfo();
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (activity != null) {
			activity = null;
		}
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void initData3() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			payment = (VipPayment) bundle.getSerializable("payment");
		}
		// payment must be read before this call, since the visibility update shows nothing while
		// payment is null.
		updatePayGroupVisibility();
		presenter = new VipPayPresent(activity,this);

	}

	@Override
	public void initViews() {

		EventBus.getDefault().register(this);
	}



	/**
	 * Only makes rows visible. The wx and yl rows, and any row the payment does not allow, keep
	 * whatever visibility they already had.
	 */
	public final void updatePayGroupVisibility() {
		if (payment != null) {
			if (payment.isUnionPay()) {
				ysfGroup.setVisibility(View.VISIBLE);
			}

			if (payment.isZfbPay()) {
				zfbGroup.setVisibility(View.VISIBLE);
			}
		}
	}

	public final void updatePriceInfo() {
		if (pkg != null) {
			priceTv.setText("￥" + pkg.getCoins());
			introTv.setText("已经选择" + pkg.getPkgname() + "会员套餐");
		}
	}

	/**
	 * Unchecks all four buttons, then checks the one at the enum's ordinal, so the array order
	 * must match PAY's declaration order. For example, PAY.YSF has ordinal 2 and checks ysfRB.
	 */
	public final void selectPay(PAY pay) {
		RadioButton[] radios = new RadioButton[]{zfbRB,wxRB,ysfRB,ylRB};
		for (RadioButton radioButton: radios) {
			radioButton.setChecked(false);
		}

		radios[pay.ordinal()].setChecked(true);

	}

	public void onClick(View view) {
		switch (view.getId()){
			case R.id.zfb_group:
				selectPay(PAY.ZFB);
				break;
			case R.id.wx_group:
				selectPay(PAY.WX);
				break;
			case R.id.ysf_group:
				selectPay(PAY.YSF);
				break;
			case R.id.yl_group:
				selectPay(PAY.YL);
				break;
			case R.id.btn_online_recharge:
				// pkg must have arrived through onMainEventBus before this button is pressed;
				// until then it is null.
				presenter.createOrder(pkg.getPkgid(),getPayCode());
				break;
		}
	}

	/**
	 * Returns the same code on every call; the radio selection is not read.
	 */
	public final String getPayCode() {
		return "shangfu.alipay_wap";
	}


	/**
	 * The declaration order doubles as the index into selectPay's radio array, so reordering
	 * constants changes which button gets checked.
	 */
	public enum PAY{
		ZFB,
		WX,
		YSF,
		YL
	}
}
