/*
 * Receives the announcement request's result for AnnouncePresent and drives its view. The page
 * type given at construction picks the path: type 1 ends the refresh state before binding, and any
 * other type binds directly.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.AnnounceResponse;
import com.ralsatix.app.mvp.present.AnnouncePresent;
import com.ralsatix.app.net.DefaultObserver;

public class AnnounceObserver extends DefaultObserver<AnnounceResponse> {
	public final AnnouncePresent presenter;
	/**
	 * Compared only against 1, so every other value takes the same second branch.
	 */
	public final int type;

	public AnnounceObserver(AnnouncePresent presenter, Context context, int pageType) {
		super(context);
		this.presenter = presenter;
		this.type = pageType;
	}

	@Override
	public void onSuccess(AnnounceResponse announceResponse) {
		if (type == 1) {
			//停止刷新
			presenter.view.initView();
			//绑定数据
			presenter.view.showAnnounce(true, announceResponse.getData());
		} else {
			//绑定数据
			presenter.view.showAnnounce(false, announceResponse.getData());
		}
	}

	@Override
	public void handleNotLogin(AnnounceResponse loginResponse) {
		super.handleNotLogin(loginResponse);
		// The base handling runs first. Type 1 then calls initView as on success, while other
		// types call initData instead.
		if (type == 1) {
			presenter.view.initView();
		} else {
			presenter.view.initData();
		}
	}
}
