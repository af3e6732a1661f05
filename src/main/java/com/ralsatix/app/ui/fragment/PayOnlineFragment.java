/*
 * An online payment page that lists the available pay ways in a RecyclerView, marks one as
 * checked, and shows the price of the VipPkg received over EventBus. On the recharge button it
 * asks VipPayPresent to create an order, and the resulting pay URL is opened in showPayResult. The
 * pay ways come from the "payment" argument, and their checked flags live on those payway objects,
 * where getPayCode reads them back. initViews must run before initData3, since setupPayways uses
 * the adapter that initViews creates.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.adapter.recyclerView.VipPayAdapter;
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

public class PayOnlineFragment extends UILazyFragment implements PayView {

	public RecyclerView recyclerView;

	public TextView priceTv;
	public TextView introTv;

	public VipPayAdapter adapter;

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
			// Without arguments, or without a "payment" entry, payment stays null, setupPayways
			// does nothing and the list stays empty.
			payment = (VipPayment) bundle.getSerializable("payment");
		}
		setupPayways();
		presenter = new VipPayPresent(activity,this);

	}

	@Override
	public void initViews() {

		EventBus.getDefault().register(this);



		adapter = new VipPayAdapter();
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.setAdapter(adapter);
		// A tap on a row moves the checked mark to that row's position.
		adapter.setOnItemClickListener((adapter1, view, position) -> {
			selectPayway(position);
		});
	}

	/**
	 * Returns the code of the first checked payway. It falls back to a fixed default when payment,
	 * its list, or any checked entry is absent. For example, with payways [A unchecked, B checked]
	 * it returns B's code.
	 */
	public final String getPayCode() {
		String code = "shangfu.alipay_wap";
		if (payment != null && payment.getPayways() != null) {
			for (int i = 0;i < payment.getPayways().size();i ++) {
				if (payment.getPayways().get(i).isChecked) {
					code = payment.getPayways().get(i).getPaycode();
					break;
				}
			}
		}
		return code;
	}
	public final void setupPayways() {
		if (payment != null) {
			// Hands the list to the adapter, then checks entry 0, so a pay way is chosen before
			// any tap.
			adapter.a(payment.getPayways());
//			选中第一个支付方式
			selectPayway(0);
		}
	}

	/**
	 * Does nothing until a package has arrived. The price text is the package's coins after a
	 * currency sign, and the intro text is built around the package name.
	 */
	public final void updatePriceInfo() {
		if (pkg != null) {
			priceTv.setText("￥" + pkg.getCoins());
			introTv.setText("已经选择" + pkg.getPkgname() + "会员套餐");
		}
	}

	/**
	 * Clears every flag first so that at most one stays checked, then sets the flag at index only
	 * if index is below the list size. For example, selectPayway(0) on an empty list leaves
	 * nothing checked, and getPayCode then yields the default. The adapter is refreshed in every
	 * case.
	 */
	public final void selectPayway(int index) {

		if (payment != null && payment.getPayways() != null) {
			for (int i = 0;i < payment.getPayways().size(); i ++) {
				payment.getPayways().get(i).isChecked = false;
			}
		}
		if (payment != null && payment.getPayways() != null && index < payment.getPayways().size()) {
			payment.getPayways().get(index).isChecked = true;
		}
		adapter.notifyDataSetChanged();

	}

	public void onClick(View view) {
		switch (view.getId()){
			case R.id.btn_online_recharge:
				// pkg is null until onMainEventBus has delivered one, so this case needs an event
				// to have arrived first.
				presenter.createOrder(pkg.getPkgid(),getPayCode());
				break;
			case R.id.rly_to_kf_feedback:
				ARouter.getInstance().build("/activity/recharge_feedback").navigation();
				break;
		}
	}

	public enum PAY{
		ZFB,
		WX,
		YSF,
		YL
	}
}
