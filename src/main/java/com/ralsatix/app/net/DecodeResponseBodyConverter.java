/*
 * Reads a response body fully as text, logs it, then parses that text into T with the Gson
 * adapter.
 */
package com.ralsatix.app.net;

import com.google.gson.TypeAdapter;
import com.ralsatix.app.utils.LogUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 对返回的数据进行转化
 */
public class DecodeResponseBodyConverter<T> implements Converter< ResponseBody,T> {

    public final TypeAdapter<T> adapter;



    public DecodeResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {

        // string() consumes the body, so it is read once and the text is kept for both the log and
        // the parse.
        String response=responseBody.string();
        LogUtils.log("liondata","convert data=="+response);
        return  adapter.fromJson(response);
    }
}
