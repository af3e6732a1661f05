// Stand-in for OkGo 3's GET request (com.lzy.okgo.request.GetRequest): a URL plus headers, sent through
// OkGo's OkHttp client with OkGo's common headers and parameters.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> {

    private final String url;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public GetRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Call getRawCall() {
        OkGo okGo = OkGo.getInstance();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) throw new IllegalArgumentException("unexpected url: " + url);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, List<String>> param : okGo.getCommonParams().urlParamsMap.entrySet()) {
            for (String value : param.getValue()) {
                urlBuilder.addQueryParameter(param.getKey(), value);
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> header : okGo.getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return okGo.getOkHttpClient().newCall(builder.build());
    }
}
