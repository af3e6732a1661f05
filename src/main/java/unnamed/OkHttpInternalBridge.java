/*
 * Implements OkHttp's Internal hook, which OkHttp classes in other packages call to reach
 * package-private members of Headers.Builder, ConnectionPool, Address, Response.Builder and
 * ConnectionSpec. Each method is a single delegation with no logic of its own.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

import okhttp3.Address;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.Internal;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.connection.StreamAllocation;

public class OkHttpInternalBridge extends Internal {
    @Override
    public void addLenient(Headers.Builder builder, String line) {
        // Passes one raw header line, unsplit, to the builder's a.
        builder.a(line);
    }

    @Override
    public void b(ConnectionPool pool, RealConnection connection) {
        pool.b(connection);
    }

    @Override
    public void addLenient(Headers.Builder builder, String name, String value) {
        // The name and value arrive already separated and go unchanged to the builder's b.
        builder.b(name, value);
    }

    @Override
    public boolean a(ConnectionPool pool, RealConnection connection) {
        return pool.a(connection);
    }

    @Override
    public RealConnection get(ConnectionPool pool, Address address, StreamAllocation streamAllocation, Route route) {
        // In OkHttp, the pool returns a pooled connection that can carry this address and route,
        // or null when none fits.
        return pool.get(address, streamAllocation, route);
    }

    @Override
    public boolean equalsNonHost(Address a1, Address a2) {
        return a1.equalsNonHost(a2);
    }

    @Override
    public Socket deduplicate(ConnectionPool pool, Address address, StreamAllocation streamAllocation) {
        // In OkHttp, this returns a socket that the caller should close when another pooled
        // connection already serves the address, or null otherwise.
        return pool.deduplicate(address, streamAllocation);
    }

    @Override
    public RouteDatabase routeDatabase(ConnectionPool connectionPool) {
        return connectionPool.routeDatabase;
    }

    @Override
    public int code(Response.Builder builder) {
        // Reads the builder's code field directly instead of going through a built Response.
        return builder.code;
    }

    @Override
    public void apply(ConnectionSpec tlsConfiguration, SSLSocket sslSocket, boolean isFallback) {
        // The fallback flag goes unchanged to the spec, which sets up the socket's TLS versions
        // and cipher suites.
        tlsConfiguration.apply(sslSocket, isFallback);
    }
}
