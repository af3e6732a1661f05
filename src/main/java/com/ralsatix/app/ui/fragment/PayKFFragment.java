/*
 * A payment page that opens a support chat page, routes to the recharge record and feedback
 * screens, and opens the pay URL returned through the PayView callback. The host activity is
 * captured in onAttach and cleared in onDetach. VipPkg events arrive over EventBus between
 * initViews and onDestroyView. The presenter is created in initData3 with the captured activity.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.VipPayResponse;
import com.ralsatix.app.module.bean.VipPkg;
import com.ralsatix.app.mvp.present.VipPayPresent;
import com.ralsatix.app.mvp.view.PayView;
import com.xxys1.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayKFFragment extends UILazyFragment implements PayView {

	public UIActivity activity;
	public VipPkg pkg;

	public VipPayPresent payPresent;

	@Override
	public int getLayoutId() {
		return R.layout.item_pay_kf;
	}

	@Override
	public void showPayResult(VipPayResponse.DataBean dataBean) {
		// Opens the returned pay URL with ACTION_VIEW. It is skipped once the fragment is
		// detached, because activity is null then.
		Uri uri = Uri.parse(dataBean.getPay_url());
		Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		if (activity != null) {
			activity.startActivity(intent);
		}

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast requires the host to be a UIActivity; any other host throws ClassCastException
		// here.
		activity = (UIActivity)context;
	}


	/**
	 * Runs on the main thread and only stores the latest package. Events are delivered only while
	 * the fragment is registered.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(VipPkg pkg) {
		this.pkg = pkg;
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
		// Matches the register call in initViews, so the bus drops its reference to this fragment
		// before the view goes away.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void initData3() {
		payPresent = new VipPayPresent(activity,this);

	}

	@Override
	public void initViews() {
		EventBus.getDefault().register(this);

	}

	/**
	 * Dispatches by view id. The recharge button opens a fixed chat page through ACTION_VIEW, and
	 * the other two navigate by ARouter path. Any other id is ignored.
	 */
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.btn_kf_recharge:
				Uri uri = Uri.parse("https://o61.onlycallcentre.com/chat/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=62");
				startActivity(new Intent(Intent.ACTION_VIEW,uri));
				break;
			case R.id.rly_order:
				ARouter.getInstance().build("/activity/kf_recharge_record").navigation();
				break;
			case R.id.rly_feedback:
				ARouter.getInstance().build("/activity/recharge_feedback").navigation();
				break;
		}
	}
}
