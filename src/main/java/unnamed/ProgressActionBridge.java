/*
 * Passes upload progress on for ProgressRequestBody.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.ProgressRequestBody;

public class ProgressActionBridge implements Progress.Action {

	public final ProgressRequestBody.a bridge;

	public ProgressActionBridge(ProgressRequestBody.a bridge) {
		this.bridge = bridge;
	}

	@Override
	public void a(Progress progress) {
		// If ProgressRequestBody.a of the outer body is non-null, the progress goes to its a.
		// Otherwise the static two-argument ProgressRequestBody.a receives the body and the
		// progress.
		if (ProgressRequestBody.a(this.bridge.this$0) != null) {
			ProgressRequestBody.a(this.bridge.this$0).a(progress);
		} else {
			ProgressRequestBody.a(bridge.this$0, progress);
		}
	}
}
