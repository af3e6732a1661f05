/*
 * RxJava mapper that ignores each incoming item and turns it into a request for the stored
 * permission names through RxPermissions.a. The resulting Observable emits Permission results.
 */
package unnamed;

import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RequestPermissionFunction implements Function<Object, Observable<Permission>> {
	public final RxPermissions permissions;
	public final String[] permissionNames;
	public RequestPermissionFunction(RxPermissions permissions, String[] permissionNames) {
		this.permissions = permissions;
		this.permissionNames = permissionNames;
	}


	@Override
	public Observable<Permission> apply(Object o) {
		return RxPermissions.a(permissions, permissionNames);
	}
}
