/*
 * OkHttp cookie jar that stores nothing and sends nothing, so requests made with it never carry
 * cookies from one call to the next.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

//Cookie管理
public class NoCookieJar implements CookieJar {

	@Override
	public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		//ingore response's cookie
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl url) {
		return Collections.emptyList();//return no cookies
	}
}
