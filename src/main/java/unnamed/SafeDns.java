/*
 * OkHttp DNS resolver that returns every address InetAddress gives for a hostname and reports
 * failures only as UnknownHostException.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class SafeDns implements Dns{
	@Override
	public List<InetAddress> lookup(String hostname) throws UnknownHostException {
		// A null hostname is rejected up front as UnknownHostException.
		if (hostname == null) throw new UnknownHostException("hostname == null");
		try {
			return Arrays.asList(InetAddress.getAllByName(hostname));
		} catch (NullPointerException e) {
			UnknownHostException unknownHostException =
					new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
			unknownHostException.initCause(e);
			throw unknownHostException;
		}
	}
}
