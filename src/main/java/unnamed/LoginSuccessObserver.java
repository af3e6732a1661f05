/*
 * Observer for an account-safety request that returns login data. On success it saves the new
 * login response through LoginManager and then closes the page. Not-logged-in results get only the
 * default handling.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.LoginSuccResponse;
import com.ralsatix.app.mvp.present.AccountSafePresent;
import com.ralsatix.app.net.DefaultObserver;

public class LoginSuccessObserver extends DefaultObserver<LoginSuccResponse> {

	public final AccountSafePresent presenter;


	public LoginSuccessObserver(AccountSafePresent present,Context context) {
		super(context);
		this.presenter = present;
	}

	@Override
	public void onSuccess(LoginSuccResponse data) {
		// Saving comes before finishPage, so the stored login is already updated when the page
		// goes away.
		LoginManager.getInstance().saveLoginResponse(data);
		AccountSafePresent.getView(presenter).finishPage();
	}

	@Override
	public void handleNotLogin(LoginSuccResponse loginResponse) {
		super.handleNotLogin(loginResponse);
	}
}
