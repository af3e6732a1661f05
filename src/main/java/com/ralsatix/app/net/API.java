/*
 * Builds the app's HTTP stack: a Retrofit ApiService over an OkHttpClient whose interceptors add
 * an auth cookie, device query parameters and offline cache handling, plus a separately configured
 * global OkGo client. One API instance lives in InstanceHolder; setBaseUrl stores the URL
 * statically and swaps in a freshly built instance, so getApiService reflects a new base URL only
 * after that call. Every instance shares one 100 MB disk cache. Application interceptors (cookie,
 * device info, cache) run in the order added, before OkHttp's cache; network interceptors
 * (logging, cache) run only for requests that actually reach the network.
 */
package com.ralsatix.app.net;

import android.app.Application;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLSocketFactory;

import lombok.Getter;
import lombok.Setter;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class API {
    /**
     * Each new API() reads this when it builds Retrofit; assigning it directly, without
     * setBaseUrl, leaves the already built instance on the old URL.
     */
    public static String baseUrl = "";

    public static String appKey = "";

    /**
     * The order matters: the static field must be set before new API() reads it. An ApiService
     * that a caller fetched earlier keeps pointing at the old URL.
     */
    public static void setBaseUrl(String baseUrl) {
        API.baseUrl = baseUrl;
        InstanceHolder.setInstance(new API());
    }
    /**
     * The holder class initializes on first access and builds a default instance from whatever
     * baseUrl holds at that moment; Lombok generates static getInstance and setInstance.
     */
    private static class InstanceHolder {
        @Getter @Setter
        public static API instance = new API();
    }

    /**
     * Created once and reused by every API instance, so rebuilding after setBaseUrl doesn't open a
     * second Cache over the same directory.
     */
    private static Cache sharedCache;

    /**
     * Synchronized so that concurrent constructors can't each create a Cache. After the first call
     * the directory argument is ignored. Its size is 100*1024*1024 = 104,857,600 bytes.
     */
    private static synchronized Cache getSharedCache(File cacheDirectory) {
        if (sharedCache == null) {
            sharedCache = new Cache(cacheDirectory, 100 * 1024 * 1024);
        }
        return sharedCache;
    }

    /**
     * Built per instance, against the baseUrl that was current at construction.
     */
    public Retrofit retrofit;
    public ApiService apiService;

    /**
     * The cache lives in a "cache" folder inside the cache dir of the context returned by
     * Utils.getContext().
     */
    public API() {
        // 创建一个专有的OkHttpClient
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            // 显示块网络请求的log
            LogUtils.d("Interceptor2", message);
        });
        // At BODY level every request and response is logged with headers and full bodies through
        // LogUtils; as a network interceptor it sees what actually goes over the wire.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 设置缓存目录和大小（100 MB）
        File cacheDirectory = new File(Utils.getContext().getCacheDir(), "cache");
        Cache cache = getSharedCache(cacheDirectory);
        // Both timeouts are 20000 ms (20 s). The auth and device interceptors run before the
        // application-level CacheInterceptor, so cache lookups use the URL that already carries
        // the device parameters. CacheInterceptor is registered twice: at application level it
        // forces the cache when offline, and at network level it rewrites the Cache-Control of
        // fresh responses before OkHttp stores them. Logging is the outer network interceptor, so
        // it logs responses after that rewrite.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new AuthCookieInterceptor()) // cookie拦截器
                .addNetworkInterceptor(httpLoggingInterceptor) // 日志拦截器
                .sslSocketFactory(SSLSocketClient.createSslSocketFactory()) // 证书信任
                .hostnameVerifier(SSLSocketClient.createHostnameVerifier()) // 主机名称验证
                .addInterceptor(new DeviceInfoInterceptor())
                .addInterceptor(new CacheInterceptor())
                .addNetworkInterceptor(new CacheInterceptor())
                .cache(cache) // 添加缓存（HTTP缓存）
                .build();

        // 获取retrofit的实例
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create();
        // The converter is DecodeConverterFactory wrapping a Gson that formats dates as yyyy-MM-dd
        // HH:mm:ss and serializes nulls; the RxJava2 adapter lets ApiService methods return RxJava
        // 2 types.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)  //自己定制的OkHttpClient
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // rxjava适配器
                .addConverterFactory(DecodeConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();

        //创建我们的接口

        apiService = retrofit.create(ApiService.class);
    }


    /**
     * Returns the service of the current holder instance. A later setBaseUrl replaces it, so fetch
     * it at each use instead of keeping a reference.
     */
    public static ApiService getApiService() {
        return InstanceHolder.getInstance().apiService;
    }

    /**
     * 使用SSLSocketClient的证书配置创建OkHttpClient，传入的证书流未被使用
     * @param certificates  证书流
     */
    public static OkHttpClient createSslOkHttpClient(InputStream... certificates) {
        // The client starts from a fresh default OkHttpClient, so none of the interceptors,
        // timeouts or cache set up in the constructor apply to it.
        SSLSocketFactory sslSocketFactory = SSLSocketClient.createSslSocketFactory();

        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = okHttpClient.newBuilder().sslSocketFactory(sslSocketFactory);

        builder.hostnameVerifier(SSLSocketClient.createHostnameVerifier()); // 设置自定义的域名验证规则

        return builder.build();
    }

    /**
     * Configures the global OkGo singleton on its own, apart from the Retrofit client: it has no
     * auth or device interceptors and keeps cookies in a database through DBCookieStore. Call it
     * before any OkGo request.
     */
    public static void initOkGo(Application application) {
        //----------------------基本配置-------------------------------------------------------------
        HttpHeaders headers = new HttpHeaders();
        // The headers and params start empty, so the common headers and params added below
        // contribute nothing until something fills them.
        HttpParams params = new HttpParams();
        //----------------------高级配置-------------------------------------------------------------
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        com.lzy.okgo.interceptor.HttpLoggingInterceptor loggingInterceptor = new com.lzy.okgo.interceptor.HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(com.lzy.okgo.interceptor.HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                                //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);
        //超时设置
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        // Read, write and connect limits are each 60000 ms (60 s), three times the Retrofit
        // client's 20 s.
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        //使用数据库持久化全局的Cookie
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(application)));
        //----------------------最后的集合-----------------------------------------------------------
        OkGo.getInstance()
                .init(application)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)  // 不缓存
                .setCacheTime(-1L)                    //全局的缓存过期时间
                .setRetryCount(3)                    //全局的超时重连次数
                .addCommonHeaders(headers)            //全局的头
                .addCommonParams(params);        //全局的请求参数
    }


    /**
     * An inner class, instantiated by the constructor. header() replaces rather than appends, so
     * the request leaves carrying only this cookie.
     */
    class AuthCookieInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // 添加认证Cookie到请求中
            Request.Builder requestBuilder = originalRequest.newBuilder();

            // The token is read from LoginManager on every request, so a login or logout applies
            // from the next call onward.
            requestBuilder.header("Cookie", "xxx_api_auth=" + LoginManager.getInstance().getToken());
            Request request = requestBuilder.build();
            // 调用链中的下一个拦截器继续处理请求
            return chain.proceed(request);
        }
    }

    /**
     * Rebuilds each request's URL with device and app details appended as query parameters,
     * keeping the method and body. addQueryParameter appends, so a name already in the URL would
     * be sent twice.
     */
    static class DeviceInfoInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // The scheme and host are copied unchanged; _t is the current epoch milliseconds,
            // which gives each request a fresh timestamp.
            HttpUrl httpUrl = originalRequest.url().newBuilder()
                    .scheme(originalRequest.url().scheme())
                    .host(originalRequest.url().host())
                    .addQueryParameter("apiVersion",String.valueOf(Build.VERSION.SDK_INT))
                    .addQueryParameter("deviceModel",String.valueOf(Build.MODEL))
                    .addQueryParameter("brand",String.valueOf(Build.BRAND))
                    .addQueryParameter("deviceName",String.valueOf(Build.DEVICE))
                    .addQueryParameter("serial", CommonUtil.getSerial())
                    .addQueryParameter("platform", "android")
                    .addQueryParameter("version",  AppUtils.getAppVersionName())
                    .addQueryParameter("_t", String.valueOf(System.currentTimeMillis()))
                    .build();
            // 创建新的请求，在URL中添加设备信息参数
            Request newRequest = originalRequest.newBuilder()
                    .method(originalRequest.method(), originalRequest.body())
                    .url(httpUrl)
                    .build();

            return chain.proceed(newRequest);
        }
    }
    /**
     * Registered at both application and network level; see the constructor for what each position
     * does.
     */
    static class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // When offline, FORCE_CACHE makes OkHttp answer only from the cache; with no stored
            // response it returns a 504 instead of contacting the network.
            if (!NetworkUtils.isConnected()) {
                // 如果网络不可用，强制使用缓存数据
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            Response originalResponse = chain.proceed(request);
            // Connectivity is checked again after the call, so the branch follows the state at
            // response time. Offline responses get max-stale=60*60*24*28 = 2,419,200 s (28 days).
            if (NetworkUtils.isConnected()) {
                // 如果网络可用，使用请求的缓存控制
                String cacheControl = request.cacheControl().toString();
                // An empty string means the request carried no Cache-Control directives, so the
                // server's headers are kept as they are.
                if (cacheControl.isEmpty()) {
                    return originalResponse;
                }
                return originalResponse.newBuilder().header("Cache-Control", cacheControl)
                        .removeHeader("Pragma").build();
            } else {
                // 如果网络不可用，设置最大缓存时间为4星期
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                        .removeHeader("Pragma").build();
            }
        }
    }
}
