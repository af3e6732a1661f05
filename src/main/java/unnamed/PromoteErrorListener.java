/*
 * Error listener for MyPromoteActivity's list adapter. Both callbacks, a and b, react the same way
 * by calling h on the activity's adapter.
 */
package unnamed;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.ui.activity.MyPromoteActivity;

public class PromoteErrorListener implements RecyclerArrayAdapter.OnErrorListener{
	public final MyPromoteActivity activity;

	public PromoteErrorListener(MyPromoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		MyPromoteActivity.getAdapter(activity).h();
	}

	@Override
	public void b() {
		MyPromoteActivity.getAdapter(activity).h();
	}
}
