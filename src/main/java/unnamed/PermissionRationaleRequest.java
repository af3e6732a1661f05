/*
 * Holds a PermissionUtils instance for use as its rationale ShouldRequest callback.
 */
package unnamed;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionRationaleRequest implements PermissionUtils.OnRationaleListener.ShouldRequest{
	public final PermissionUtils utils;

	public PermissionRationaleRequest(PermissionUtils utils) {
		this.utils = utils;
	}
}
